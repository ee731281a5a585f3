/*
 * Builds and shows a full-screen check-in dialog as soon as it is constructed, filling in the
 * member's photo, name and exactly one of three panels: a travel pass, a make-payment button that
 * opens a web view, or a barcode. The barcode is first drawn from the id stored in preferences.
 * For one login system type, a fresh id is then requested from the server, and onResponse draws it
 * again. Drawing encodes the id as a CODE_128 image on a new background thread and posts the
 * bitmap back to the UI thread. numberView and barcodeView are kept as fields so the later
 * response can still reach them after the constructor returns.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ApiConfig;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.ImageLoaderUtils;
import app.util.PrefsUtils;
import app.util.LoginModeHelper;

import app.response.BarcodeParser;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.adapters.LocationListAdapter;
import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.burn.fragments.WebViewFragment;
import com.zalbemex.burn.models.BarcodeModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import app.network.ApiRequestTask;
import app.network.ResponseListener;

import app.logging.AppLogger;

import app.transform.CircleTransform;

@Instrumented
public class CheckInDialog implements ResponseListener {

    private TextView numberView;
    /**
     * Used by every helper for preferences, resources, display metrics and posting work to the UI
     * thread.
     */
    private DashboardActivity activity;
    private ImageView barcodeView;

    /**
     * travelPassIntent must not be null, because equalsIgnoreCase is called on it. "travel_pass"
     * in any letter case selects the travel pass panel.
     */
    public CheckInDialog(DashboardActivity activity, ConfigurationsModel configuration, String travelPassIntent) {
        this.activity = activity;
        Dialog myDialog = new Dialog(activity);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dialog_check_in);
        // The layout is applied after setContentView; together with the transparent background,
        // the layout's own drawing fills the whole screen.
        myDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it, but the back button does.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setCancelable(true);

        CircularImageViewNew profileImage = (CircularImageViewNew) myDialog.findViewById(R.id.img_profile);
        ImageView backgrounpPic = (ImageView) myDialog.findViewById(R.id.img_bg);
        // The background image is replaced only when a configuration exists and carries a
        // non-empty secondary image; otherwise the layout's default stays.
        if (configuration != null && !AppUtils.isNullOrEmpty(configuration.getSECONDARYIMAGE())) {
            ImageLoaderUtils.loadImageWithProgress(backgrounpPic, configuration.getSECONDARYIMAGE(), null, R.drawable.home_splash);
        }

        ColorUtils.applyTheme(activity, profileImage);

        // A locally stored Base64 image takes precedence over the profile image URL. If neither is
        // set, the view keeps whatever the layout and theme gave it.
        if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(activity, "NEW_IMAGE"))) {
            byte[] data = Base64.decode(PrefsUtils.getString(activity, "NEW_IMAGE"), Base64.DEFAULT);
            profileImage.setImageBitmap(BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length));
        } else if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(activity, "PROFILE_IMAGE"))) {
            // Picasso loads the image asynchronously, scales and crops it to 400x400, clips it to
            // a circle, and shows the placeholder until it arrives.
            Picasso.with(activity).load((PrefsUtils.getString(activity, "PROFILE_IMAGE"))).resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(profileImage);
        }

        LinearLayout paymentLayout = (LinearLayout) myDialog.findViewById(R.id.ll_make_payment);
        LinearLayout barcodeLayout = (LinearLayout) myDialog.findViewById(R.id.ll_barcode_layout);
        LinearLayout travel_pass_layout = (LinearLayout) myDialog.findViewById(R.id.ll_travel_pass);
        TextView barcode_message = (TextView) myDialog.findViewById(R.id.tv_barcode_message);
        barcode_message.setTypeface(AppUtils.getOswaldRegularTypeface(activity));


        Button paymentButton = (Button) myDialog.findViewById(R.id.btn_make_payment);
        ButtonStyler.applyStyle(paymentButton);

        Typeface travel_pss_text = AppUtils.getOswaldRegularTypeface(activity);
        barcode_message.setTypeface(travel_pss_text);

        // The checks run in a fixed order: travel pass wins over payment, and payment wins over
        // the barcode. Each branch leaves exactly one of the three layouts visible.
        if (travelPassIntent.equalsIgnoreCase("travel_pass")) {
            travel_pass_layout.setVisibility(View.VISIBLE);
            paymentLayout.setVisibility(View.GONE);
            barcodeLayout.setVisibility(View.GONE);

            TextView travel_pass_message = (TextView) myDialog.findViewById(R.id.travel_pass_message);
            travel_pass_message.setTypeface(travel_pss_text);
        } else if (activity.paymentRequired) {
            barcodeLayout.setVisibility(View.GONE);
            paymentLayout.setVisibility(View.VISIBLE);
            travel_pass_layout.setVisibility(View.GONE);

            paymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                    // The resulting URL is the portal address followed by
                    // /MemberPortal/MyProfile?app=1#profilePayment, and it is then passed through
                    // RedirectUrlBuilder before the web view opens it.
                    Uri.Builder appointmentRequestUri = ApiConfig.portalUri.buildUpon();
                    appointmentRequestUri.appendPath("MemberPortal");
                    appointmentRequestUri.appendPath("MyProfile");
                    appointmentRequestUri.appendQueryParameter("app", "1");
                    appointmentRequestUri.fragment("profilePayment");

                    String url = appointmentRequestUri.toString();
                    url = RedirectUrlBuilder.buildRedirectUrl(url, activity);
                    Bundle bundle = new Bundle();
                    bundle.putString(AppConstants.webViewTitleKey, AppUtils.getStringOrNull(activity, R.string.make_payment));
                    bundle.putString(AppConstants.webViewUrlKey, url);
                    AppUtils.postReplaceFragment(new WebViewFragment(), WebViewFragment.TAG, bundle, activity);

                }
            });
        } else {
            paymentLayout.setVisibility(View.GONE);
            barcodeLayout.setVisibility(View.VISIBLE);
            travel_pass_layout.setVisibility(View.GONE);
        }

        TextView closeButton = (TextView) myDialog.findViewById(R.id.iv_close);
        closeButton.setTypeface(AppUtils.getAllIconsTypeface(activity));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        TextView nameView = (TextView) myDialog.findViewById(R.id.tv_name);
        nameView.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
        // The last name is appended after a space only when a first name is stored; with no first
        // name the view keeps its layout text.
        if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(activity, "PROFILE_FIRST_NAME")))
            nameView.setText(PrefsUtils.getString(activity, "PROFILE_FIRST_NAME") + " " + PrefsUtils.getString(activity, "PROFILE_LAST_NAME"));
        numberView = (TextView) myDialog.findViewById(R.id.tv_number);
        numberView.setTypeface(AppUtils.getOswaldLightTypeface(activity));
        barcodeView = (ImageView) myDialog.findViewById(R.id.barcodeImage);
        TextView tv_pass_number = (TextView) myDialog.findViewById(R.id.tv_pass_number);
        tv_pass_number.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        // The pass code comes from the static model held by LocationListAdapter and is shown in
        // upper case.
        if (LocationListAdapter.travelPassModel != null && !AppUtils.isNullOrEmpty(LocationListAdapter.travelPassModel.getCode())) {
            tv_pass_number.setText(LocationListAdapter.travelPassModel.getCode().toUpperCase());
        }

        // This runs whichever panel is visible, so the barcode may be fetched even when it is
        // hidden. It must come after numberView and barcodeView are assigned, because onResponse
        // reuses them.
        loadBarcode(barcodeView, numberView);

        myDialog.show();

    }

    /**
     * Each call starts its own thread with no cancellation; renderBarcode itself posts the result
     * to the UI thread.
     */
    private void generateBarcodeAsync(final ImageView imageView, final String barcodeContents, final BarcodeFormat barcodeFormat, final int width, final int height) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                renderBarcode(barcodeContents, barcodeFormat, width, height, imageView);
            }
        }).start();
    }

    /**
     * Uses two stages so the stored barcode appears immediately and a server result can replace it
     * later.
     */
    private void loadBarcode(ImageView barcodeImageView, TextView barcodeNumberView) {
        /** showing default barcode, if available in shared preferences **/
        showBarcode(barcodeImageView, barcodeNumberView, null);

        /** fetch a fresh barcode from the server when the scheduling system requires it **/
        if (LoginModeHelper.isSystemTypeTwo(activity)) {
            fetchBarcode(activity);
        }
    }

    //Barcode
    private void fetchBarcode(DashboardActivity activity) {
        // Builds baseUrl/<webUrl>/profile/<profileId>/barcode and sends a GET request with a
        // please-wait message. Passing this as the listener routes the parsed result to
        // onResponse.
        String requestUrl = Uri.parse(ApiConfig.baseUrl).buildUpon().appendPath(AppConstants.webUrl).appendPath("profile").appendPath(PrefsUtils.getProfileId(activity)).appendPath("barcode").build().toString();
        BarcodeParser parser = new BarcodeParser();
        ApiRequestTask requestTask = new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), true, requestUrl, null, APIConstants.REQUEST_TYPE.GET, this, parser);
        AppUtils.executeAsyncTask(requestTask);
    }

    /**
     * Returns "UTF-8" as soon as any character is above 0xFF and null otherwise, so no charset
     * hint is sent. For example, "AB12" gives null, while a string containing U+0100 gives
     * "UTF-8".
     */
    private static String detectCharset(CharSequence contents) {
        String encoding = null;
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                encoding = "UTF-8";
                break;
            }
        }
        return encoding;
    }

    private static void setBitmap(ImageView mView, Bitmap bmp) {
        mView.setImageBitmap(bmp);
    }

    /**
     * Runs on the background thread. A null id or an encoding failure returns without touching the
     * view, so any earlier image stays.
     */
    private void renderBarcode(String barcodeId, BarcodeFormat barcodeFormat, int width, int height, ImageView imageView) {
        AppLogger.log("Loading the Barcode id: %1$s", barcodeId);
        if (barcodeId == null)
            return;
        String enc = detectCharset(barcodeId);
        Map<EncodeHintType, String> hints = null;
        if (enc != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, enc);
        }

        MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
        BitMatrix bitMatrix;
        try {
            bitMatrix = qrCodeWriter.encode(barcodeId, barcodeFormat, width, height, hints);
        } catch (WriterException e) {
            AppLogger.error(e, "Barcode Error");
            return;
        }

        int matWidth = bitMatrix.getWidth();
        int matHeight = bitMatrix.getHeight();
        // The matrix may differ in size from the requested width and height, so the bitmap follows
        // the matrix. Each cell becomes one black or white pixel.
        final Bitmap bitmap = Bitmap.createBitmap(matWidth, matHeight, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matWidth; x++) {
            for (int y = 0; y < matHeight; y++) {
                bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);

            }
        }
        if (bitmap != null) {
            // ImageView may only be changed on the UI thread, so the finished bitmap is posted
            // there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setBitmap(imageView, bitmap);
                }
            });

        }
    }

    /**
     * This method updates the barcode image and numeric barcode
     *
     * @param barcodeImageView  - an image view to transform barcode
     * @param barcodeNumberView - a text view which shows numeric barcode id
     * @param barcodeIdType     - barcode id to show, or null to use the stored one
     */
    private void showBarcode(ImageView barcodeImageView, TextView barcodeNumberView, String barcodeIdType) {
        // The id is taken from the argument first, then from the stored barcode id, and finally
        // falls back to "", so barcode is never null below.
        String barcode = barcodeIdType;
        if (AppUtils.isNullOrEmpty(barcode)) {
            barcode = PrefsUtils.getString(activity, AppConstants.barcodeIdKey);
            if (AppUtils.isNullOrEmpty(barcode))
                barcode = "";
        }

        int barcodeLength = barcode.length();
        // Only ids of 1 to 80 characters are drawn. The width is 80% of the display, so a
        // 1080-pixel-wide screen requests 864 pixels, and the height comes from a dimension
        // resource.
        if (barcodeLength > 0 && barcodeLength < 81) {
            /* code to show the barcode image  */
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = (int) (displaymetrics.widthPixels * 0.8f); // take 80% of the screen width
            int screenHeight = (int) activity.getResources().getDimension(R.dimen.barcode_height);
            generateBarcodeAsync(barcodeImageView, barcode, BarcodeFormat.CODE_128, screenWidth, screenHeight);
        }
        // The text is set even when no image is drawn; an empty id clears the number.
        barcodeNumberView.setText(barcode);
    }

    @Override
    public void onResponse(Model response) {
        if (response == null)
            return;

        if (response instanceof BarcodeModel) {
            BarcodeModel model = (BarcodeModel) response;
            showBarcode(barcodeView, numberView, model.getData());
        } else if (response.getClass().equals(LoginModel.class)) {
            /** Showing password successfully changed **/
            AppUtils.showDialog(activity, AppUtils.getStringOrNull(activity, R.string.password_updated));
            return;
        }
    }
}
