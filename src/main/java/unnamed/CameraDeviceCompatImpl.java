/*
 * Creates a capture session from a compat session configuration by unwrapping it to the platform
 * SessionConfiguration and calling the wrapped CameraDevice, reporting access failures as the
 * compat exception type.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.core.util.Preconditions;

public final class CameraDeviceCompatImpl extends CameraDeviceCompatBase 
{
	public CameraDeviceCompatImpl(CameraDevice device, CameraStateCallback stateCallback)
	{
		super(device, stateCallback);
	}

	@Override
	public final void createCaptureSession2(SessionConfigurationCompat config)
		throws CameraAccessExceptionCompat
	{
		SessionConfiguration sessionConfiguration = (SessionConfiguration)config.unwrap();
		// A null unwrap result passes the cast and is rejected here with a NullPointerException
		// before any camera call is made.
		Preconditions.checkNotNull(sessionConfiguration);
		try
		{
			((CameraDevice)cameraDevice).createCaptureSession(sessionConfiguration);
		}
		catch(CameraAccessException e)
		{
			throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
		}
	}
}
