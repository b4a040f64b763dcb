/*
 * Immutable pair of a ProcessingRequest and the ImageProxy it applies to, with value equality over
 * both.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class InputPacket {
    public final ImageProxy imageProxy;
    public final ProcessingRequest processingRequest;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        // Both arguments are required. processingRequest is checked first, so when both are null
        // the exception names it.
        if (processingRequest != null) {
            this.processingRequest = processingRequest;
            if (imageProxy != null) {
                this.imageProxy = imageProxy;
                return;
            }
            throw new NullPointerException("Null imageProxy");
        }
        throw new NullPointerException("Null processingRequest");
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InputPacket) {
            InputPacket inputPacket = (InputPacket) obj;
            if (this.processingRequest.equals(inputPacket.processingRequest) && this.imageProxy.equals(inputPacket.imageProxy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003. For example, a request hash of 0 gives
        // (0 ^ 1000003) * 1000003, which wraps to -721379959 before the image hash is xored in.
        return ((this.processingRequest.hashCode() ^ 1000003) * 1000003) ^ this.imageProxy.hashCode();
    }
}
