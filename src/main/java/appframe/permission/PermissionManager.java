package appframe.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

public class PermissionManager {
    private static final int REQUEST_CODE_CAMERA = 1;

    /**
     * If the camera permission is already held, the activity's @PermissionGranted(requestCode = 1)
     * method runs at once; otherwise the permission is requested with code 1 and the result comes
     * back through the activity's onRequestPermissionsResult.
     */
    public static void requestCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            invokeAnnotatedMethod(activity, REQUEST_CODE_CAMERA, true);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Calls the target's @PermissionGranted method for requestCode when every result is granted,
     * otherwise (including an empty, cancelled result) its @PermissionDenied method.
     */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        invokeAnnotatedMethod(target, requestCode, granted);
    }

    /**
     * Declared methods, so the handler may have any visibility but must be declared in the
     * target's own class.
     */
    private static void invokeAnnotatedMethod(Object target, int requestCode, boolean granted) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            PermissionGranted grantedAnnotation = method.getAnnotation(PermissionGranted.class);
            PermissionDenied deniedAnnotation = method.getAnnotation(PermissionDenied.class);
            boolean matches = granted
                    ? grantedAnnotation != null && grantedAnnotation.requestCode() == requestCode
                    : deniedAnnotation != null && deniedAnnotation.requestCode() == requestCode;
            if (matches) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
