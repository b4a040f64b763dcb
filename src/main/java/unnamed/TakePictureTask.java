/*
 * A Runnable that drives a CameraX TakePictureManager by calling its a() method; kind 0 first
 * clears the manager's d field, while any other kind calls a() directly.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureTask implements Runnable {
    public final TakePictureManager manager;
    public final int kind;

    public TakePictureTask(TakePictureManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TakePictureManager takePictureManager = this.manager;
                // d is cleared before a() runs, so a() sees it as null.
                takePictureManager.d = null;
                takePictureManager.a();
                break;
            default:
                this.manager.a();
                break;
        }
    }
}
