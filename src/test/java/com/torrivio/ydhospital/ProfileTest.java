/*
 * Covers the doctor's profile screen, reached from the me tab of the main screen. It shows the
 * logged-in doctor's details, saves a specialty, and changes the avatar either from the album plus
 * a crop or from the camera. Every test goes through openProfile, which first checks the doctor
 * card on the tab. Results are confirmed by toasts and by reading the doctor back through
 * ApiWrapper with the id "101". The avatar test plays the album and crop apps itself: it answers
 * their intents with receiveResult and writes the cropped image where the crop intent asked.
 */
package com.torrivio.ydhospital;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.activity.MainActivity;
import com.torrivio.ydhospital.view.activity.PersonalInfoActivity;
import com.torrivio.ydhospital.view.activity.PersonalSpecialtyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import appframe.network.retrofit.ApiWrapper;
import appframe.permission.PermissionDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /**
     * Logs in and opens the "me" tab, then the profile screen from its doctor card.
     */
    private PersonalInfoActivity openProfile() {
        login("10001", "abc123");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_personal);
        // The doctor card on the tab is checked before the profile opens, so each test also covers
        // it.
        assertEquals("工号：YS10001", ((TextView) main.findViewById(R.id.doctor_id)).getText().toString());
        assertEquals("张伟", ((TextView) main.findViewById(R.id.doctor_name)).getText().toString());
        click(main, R.id.rl_doctor_info);
        return start(PersonalInfoActivity.class, started(main));
    }

    @Test
    public void profileShowsTheDoctorAndTheSpecialtyIsSaved() {
        PersonalInfoActivity info = openProfile();
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.user_phone)).getText().toString());
        assertEquals("6601", ((TextView) info.findViewById(R.id.user_short_number)).getText().toString());

        click(info, R.id.ll_personal_skill);
        PersonalSpecialtyActivity skill = start(PersonalSpecialtyActivity.class, started(info));
        type(skill, R.id.et_personal_skill, "心律失常介入治疗");
        click(skill, R.id.toolbar_right_tx);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving both raises the toast and finishes the specialty screen.
        assertTrue(skill.isFinishing());
        assertEquals("心律失常介入治疗", ApiWrapper.getInstance().queryDoctorInfoDetail("101").blockingFirst().data.doctor_specialty);
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        PersonalInfoActivity info = openProfile();
        click(info, R.id.ll_user_head);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.pick_album_pic));
        Intent album = started(info);
        // The album's answer is only a content URI. The screen must then start a crop, which
        // started(info) returns next.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));

        // The crop app writes its result where the screen asked.
        Intent crop = started(info);
        // EXTRA_OUTPUT must be a URI with a file path, because the path is opened as a plain file
        // below.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 100x100 bitmap encoded as PNG at quality 100. These exact bytes are later
        // compared with what the server returns.
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(png.toByteArray());
        }
        // The crop's answer carries no data, so the screen has to read the file named in
        // EXTRA_OUTPUT. idle() then lets the upload run.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        idle();

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        String photo = ApiWrapper.getInstance().queryDoctorInfoDetail("101").blockingFirst().data.photo;
        // The stored photo is a URL that is fetched and compared byte for byte with the PNG
        // written above, so any re-encoding along the way fails.
        try (InputStream in = new URL(photo).openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, and the loop stops on any value that is
            // not above 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                served.write(buffer, 0, n);
            }
            assertArrayEquals(png.toByteArray(), served.toByteArray());
        }
        // The app's cached doctor keeps the local crop path, not the served URL.
        assertEquals(output.getPath(), MyApplication.getInstance().getDoctor().getPhoto());
    }

    @Test
    public void takingAPhotoAsksForTheCameraFirst() {
        PersonalInfoActivity info = openProfile();
        click(info, R.id.ll_user_head);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.takePhoto));
        assertEquals(Manifest.permission.CAMERA, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);

        info.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(pop.getContentView().findViewById(R.id.takePhoto));
        Intent camera = started(info);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }
}
