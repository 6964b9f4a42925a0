package imageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import localserver.LocalServer;
import localserver.UploadArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** A gift-card page asks for a photo: the one picked from the gallery is cropped and uploaded, and the page is told where. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageCropDialogFragmentTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void pickedPhotoIsCroppedAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartHost.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                Duration.ofSeconds(10));
        NavigationUtil.gotoWebViewActivity(main, "https://www.storefront.example/c/order/present/card?tempOrderNo=T5001");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        WebView web = page.findViewById(AppResources.id.webview);
        Object bridge = shadowOf(web).getJavascriptInterface("cjosapi");
        bridge.getClass().getMethod("showImageChooser", String.class).invoke(bridge, "{\"data\":{\"tempOrderNo\":\"T5001\","
                + "\"sourceType\":\"image\",\"enableCrop\":\"Y\",\"cropRect\":\"300:186\"},\"callbackName\":\"onCardPhoto\"}");
        StartHost.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null, Duration.ofSeconds(3));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // the gallery's answer: a 1200x900 photo
        Bitmap photo = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(page.getCacheDir(), "gallery-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        String tag = ImageCropDialogFragment.class.getSimpleName();
        StartHost.until(() -> page.getSupportFragmentManager().findFragmentByTag(tag) != null, Duration.ofSeconds(3));
        ImageCropDialogFragment crop = (ImageCropDialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(StartHost.until(() -> crop.binding.imageEditView.getCroppedBitmap() != null, Duration.ofSeconds(5)));

        crop.binding.subtitleText.performClick();
        StartHost.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:"), Duration.ofSeconds(10));
        Map<String, String> upload = UploadArea.photo("T5001");
        assertEquals("image/jpeg", upload.get("fileData.type"));
        assertEquals("javascript:onCardPhoto('{\"path\":\"" + upload.get("path") + "\",\"fileName\":\"TempImage.jpg\"}')",
                shadowOf(web).getLastLoadedUrl());
        assertNull(page.getSupportFragmentManager().findFragmentByTag(tag));
    }
}
