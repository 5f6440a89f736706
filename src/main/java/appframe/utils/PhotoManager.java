package appframe.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.torrivio.ydhospital.app.MyApplication;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PhotoManager {

    /**
     * A new file Uri for the camera to write its picture to.
     */
    public static Uri createSaveCameraPhotoUri() {
        return Uri.fromFile(new File(getPhotoDir(), "camera_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * The file Uri the cropped header is written to; one file per logon name, overwritten by
     * each new crop.
     */
    public static Uri createCropOutputUri(String logonName) {
        return Uri.fromFile(new File(getPhotoDir(), "header_" + logonName + ".png"));
    }

    /**
     * The file's bytes as Base64 (NO_WRAP), or null when the file can't be read.
     */
    public static String parsePhoto2Base64(String path) {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The app's external pictures dir, or its internal files dir when external storage is not
     * available.
     */
    private static File getPhotoDir() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : context.getFilesDir();
    }
}
