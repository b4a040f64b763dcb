/*
 * Registers location updates by calling the LocationManager requestLocationUpdates overload that
 * takes a platform LocationRequest, a LocationListener and a Looper, found through reflection.
 * Both methods convert the compat request with toLocationRequest, share one lazily resolved Class
 * and Method cached in static fields, and return true once the reflective call returns, or false
 * when the conversion yields null or a listed failure occurs. The callback variant uses the main
 * looper and also calls LocationManagerCompat.c; the listener variant uses the caller's looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresPermission;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class LocationRequestReflection {
	
	/**
	 * Resolved on the first call of either method and reused afterwards; made accessible once,
	 * right after the lookup.
	 */
	public static Method requestLocationUpdatesMethod;
	public static Class<?> locationRequestClass;
	
	@SuppressLint("BanUncheckedReflection")
	@DoNotInline
	@RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION",
			"android.permission.ACCESS_FINE_LOCATION"})
	public static boolean requestLocationUpdatesWithCallback(
			LocationManager locationManager,
			String provider,
			LocationRequestCompat locationRequest,
			LocationUpdateCallback callback) {
		try {
			if (locationRequestClass == null) {
				locationRequestClass = Class.forName("android.location.LocationRequest");
			}
			if (requestLocationUpdatesMethod == null) {
				requestLocationUpdatesMethod =
						LocationManager.class.getDeclaredMethod(
								"requestLocationUpdates",
								locationRequestClass,
								LocationListener.class,
								Looper.class);
				requestLocationUpdatesMethod.setAccessible(true);
			}
			android.location.LocationRequest actualLocationRequest =
					locationRequest.toLocationRequest(provider);
			if (actualLocationRequest != null) {
				// Holding the LocationManagerCompat.d lock across both the invocation and the
				// LocationManagerCompat.c call keeps other code synchronized on that object from
				// running between them.
				synchronized (LocationManagerCompat.d) {
					requestLocationUpdatesMethod.invoke(       //noinspection MissingPermission
							locationManager,
							actualLocationRequest,
							callback,
							Looper.getMainLooper());
					LocationManagerCompat.c(locationManager, callback);
				}
				return true;
			}
			return false;
		} catch (NoSuchMethodException
				| InvocationTargetException
				| IllegalAccessException
				| ClassNotFoundException
				| UnsupportedOperationException e) {
			// InvocationTargetException also covers exceptions thrown by the platform method
			// itself; runtime exceptions outside this list are not caught and reach the caller.
			return false;
		}
	}
	
	@SuppressLint("BanUncheckedReflection")
	@DoNotInline
	public static boolean requestLocationUpdatesWithLooper(
			LocationManager locationManager,
			String provider,
			LocationRequestCompat locationRequest,
			LocationListenerCompat listener,
			Looper looper) {
		try {
			if (locationRequestClass == null) {
				locationRequestClass = Class.forName("android.location.LocationRequest");
			}
			if (requestLocationUpdatesMethod == null) {
				requestLocationUpdatesMethod =
						LocationManager.class.getDeclaredMethod(
								"requestLocationUpdates",
								locationRequestClass,
								LocationListener.class,
								Looper.class);
				requestLocationUpdatesMethod.setAccessible(true);
			}
			android.location.LocationRequest actualLocationRequest =
					locationRequest.toLocationRequest(provider);
			if (actualLocationRequest != null) {
				requestLocationUpdatesMethod.invoke(        //noinspection MissingPermission
						locationManager, actualLocationRequest, listener, looper);
				return true;
			}
			return false;
		} catch (NoSuchMethodException
				| InvocationTargetException
				| IllegalAccessException
				| ClassNotFoundException
				| UnsupportedOperationException e) {
			return false;
		}
	}
}
