/*
 * Computes a centred sensor crop rectangle for a requested zoom ratio, adds it to capture requests
 * through applyRequestOptions, and completes the caller's future once a capture result shows that
 * crop. setZoomRatio stores the new crop, cancels any still-pending completer and keeps the new
 * one. onCaptureResult completes it only when the result's request carries the applied crop.
 * resetZoom clears both rectangles and cancels the pending completer, and getCropRegion falls back
 * to the full active array when no zoom is set.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

public final class CameraZoomControl implements ZoomControl {
    public final CameraCharacteristicsCompat cameraCharacteristics;
    public CallbackToFutureAdapter.Completer completer;
    /**
     * The crop sent with requests; null means no crop option is added.
     */
    public Rect cropRegion = null;
    /**
     * The crop a pending completer waits for; cleared once a matching result arrives or on reset.
     */
    public Rect appliedCropRegion = null;

    public CameraZoomControl(CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        this.cameraCharacteristics = cameraCharacteristicsCompat;
    }

    @Override
    public final void applyRequestOptions(Camera2ImplConfig.Builder builder) {
        Rect rect = this.cropRegion;
        if (rect != null) {
            builder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    @Override
    public final void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer completer) {
        Rect activeArraySize = (Rect) Preconditions.checkNotNull(this.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
        // Example: a 4000x3000 active array at ratio 2 gives a 2000x1500 crop with offsets 1000
        // and 750, so Rect(1000, 750, 3000, 2250).
        float width = activeArraySize.width() / zoomRatio;
        float height = activeArraySize.height() / zoomRatio;
        float width2 = (activeArraySize.width() - width) / 2.0f;
        float height2 = (activeArraySize.height() - height) / 2.0f;
        this.cropRegion = new Rect((int) width2, (int) height2, (int) (width2 + width), (int) (height2 + height));
        // Only the latest request keeps a live future, so an earlier one is cancelled before it is
        // replaced.
        CallbackToFutureAdapter.Completer completer2 = this.completer;
        if (completer2 != null) {
            ComposeNodeHelper.cancel("There is a new zoomRatio being set", completer2);
        }
        this.appliedCropRegion = this.cropRegion;
        this.completer = completer;
    }

    @Override
    public final float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public final float getMaxZoomRatio() {
        // A missing or below-1 maximum falls back to 1, matching getMinZoomRatio.
        Float f2 = (Float) this.cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f2 == null) {
            return 1.0f;
        }
        if (f2.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f2.floatValue();
    }

    @Override
    public final void resetZoom() {
        this.appliedCropRegion = null;
        this.cropRegion = null;
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            ComposeNodeHelper.cancel("Camera is not active.", completer);
            this.completer = null;
        }
    }

    @Override
    public final Rect getCropRegion() {
        Rect rect = this.cropRegion;
        return rect != null ? rect : (Rect) Preconditions.checkNotNull(this.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            Rect rect = null;
            if (request != null) {
                rect = (Rect) request.get(CaptureRequest.SCALER_CROP_REGION);
            }
            Rect rect2 = this.appliedCropRegion;
            // Results from requests that still carry an older crop, or no crop, leave the
            // completer pending.
            if (rect2 == null || !rect2.equals(rect)) {
                return;
            }
            // The completer is finished once and then dropped, so later results with the same crop
            // do nothing.
            completer.set(null);
            this.completer = null;
            this.appliedCropRegion = null;
        }
    }
}
