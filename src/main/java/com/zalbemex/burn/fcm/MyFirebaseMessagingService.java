/*
 * Receives push data messages, stores each one as a NotificationModel through NotificationDao, and
 * shows it as a custom notification that opens DashboardActivity when tapped. onMessageReceived
 * first clears the shared instance fields, then fills them and a fresh model from the payload's
 * data map, inserts the model and calls showNotification. buildNotification reads those same
 * fields, so it must run after they are filled for the same message. The images for the expanded
 * view are downloaded during that call, and the avatar is cropped by roundCorners. onNewToken only
 * logs the new messaging token and saves it through PrefsUtils.
 */
package com.zalbemex.burn.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.RemoteViews;

import app.util.AppUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.customviews.NotificationPublisher;
import com.zalbemex.burn.models.NotificationModel;
import com.zalbemex.xshadyside.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import app.database.NotificationDao;

import app.logging.AppLogger;

@Instrumented
public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Raw payload values, written by onMessageReceived and read by buildNotification. Each stays
     * null when the message lacks its key, and otherwise holds the value unchanged, empty strings
     * included.
     */
    public String instructorImage, instructorName, body, className, attachmentUrl, category,title,url;
    public String appointmentId;

    /**
     * Model for the message being handled; it is replaced on every onMessageReceived and passed
     * whole to DashboardActivity as an extra.
     */
    NotificationModel notificationModel;


    /**
     * Downloads the image at the given address and decodes it. Returns null for a null or empty
     * address, on any IOException (a malformed URL included, since MalformedURLException is a
     * subclass), or when the bytes cannot be decoded.
     */
    private Bitmap loadBitmap(String URL) {
        Bitmap bitmap = null;

        if(!AppUtils.isNullOrEmpty(URL)){

            try {
                URL url = new URL(URL);
                // The connection goes through the New Relic wrapper so that the agent records the
                // request. For a non-HTTP scheme this cast throws ClassCastException, which is not
                // an IOException and so reaches the caller.
                HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                bitmap = BitmapFactoryInstrumentation.decodeStream(connection.getInputStream());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                }

            } catch (IOException e1) {
                e1.printStackTrace();
                return null;
            }
        }
        return bitmap;
    }

    /**
     * Same download as loadBitmap, followed by roundCorners on the decoded image. A null address,
     * an IOException or undecodable data gives null.
     */
    private Bitmap loadRoundedBitmap(String URL) {
        Bitmap bitmap = null;

        if(!AppUtils.isNullOrEmpty(URL)){

            try {
                URL url = new URL(URL);
                HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = null;
                input = connection.getInputStream();

                bitmap = BitmapFactoryInstrumentation.decodeStream(input);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    // Cropping happens only for a decoded image, because roundCorners reads its
                    // width and height.
                    bitmap = roundCorners(bitmap);

                }

            } catch (IOException e1) {
                e1.printStackTrace();
                return null;
            }
        }
        return bitmap;
    }


    /**
     * Utility method to return current time of mobile
     */

    private String currentTime(){
        // 12-hour clock with an AM/PM marker in the device's default locale; for example, 14:05
        // gives 02:05 PM.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Maps a category to a four-digit hex code that is stored as the model's icon: appointment
     * gives 0036, feedback gives 002E and anything else gives 0031. The comparison is
     * case-sensitive, so Feedback gets the default code here while buildNotification matches it
     * case-insensitively. The category must not be null.
     */
    private String iconCodeFor(String category){
        String codepoint = "0031";
        if(category.equals("appointment")){
            codepoint = "0036";
        }else if(category.equals("feedback")){
            codepoint = "002E";
        }
        return codepoint;
    }

    /**
     * Copies the image into a transparent ARGB_8888 bitmap of the same size, keeping only the
     * pixels inside a rectangle with 180-pixel corner radii. A 360 by 360 image, whose half side
     * equals the radius, comes out as a circle.
     */
    private Bitmap roundCorners(Bitmap bitmap){
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0,0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent so that pixels outside the rounded shape stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF,180 ,180, paint);
        // SRC_IN draws the photo only where the rounded rectangle already has alpha, so the shape
        // must be painted before this mode is set. The grey colour never shows, because only the
        // destination's alpha is used.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {

            // Only the data payload is read; any notification payload in the same message is not
            // used here.
            Map<String, String>  data = remoteMessage.getData();
            // Resets the shared fields so that values from the previous message cannot carry over
            // into this notification when a key is missing.
            instructorImage = instructorName = body = className = attachmentUrl = category = title = url = appointmentId = null;
            notificationModel = new NotificationModel(); //create notificationModel object
            // Keys are matched case-insensitively and unknown keys are skipped. An empty value
            // stores an empty string in the model, while the matching field keeps the raw value.
            for (Map.Entry<String, String> d : data.entrySet()) {
                if (d.getKey().equalsIgnoreCase("instructor-image")) {
                    instructorImage = d.getValue();
                    if(!AppUtils.isNullOrEmpty(instructorImage)){
                        notificationModel.setInstructor_image(instructorImage);
                    }else{
                        notificationModel.setInstructor_image("");
                    }

                } else if (d.getKey().equalsIgnoreCase("instructor-name")) {
                    instructorName = d.getValue();
                    if(!AppUtils.isNullOrEmpty(instructorName)){
                        notificationModel.setInstructor_name(instructorName);
                    }else{
                        notificationModel.setInstructor_name("");
                    }

                } else if (d.getKey().equalsIgnoreCase("body")) {
                    body = d.getValue();
                    if(!AppUtils.isNullOrEmpty(body)){
                        notificationModel.setBody(body);
                    }else{
                        notificationModel.setBody("");
                    }
                }else if (d.getKey().equalsIgnoreCase("class-name")) {
                    className = d.getValue();
                    if(!AppUtils.isNullOrEmpty(className)){
                        notificationModel.setClass_name(className);
                    }else{
                        notificationModel.setClass_name("");
                    }
                }else if (d.getKey().equalsIgnoreCase("attachment-url")) {
                    attachmentUrl = d.getValue();
                    if(!AppUtils.isNullOrEmpty(attachmentUrl)){
                        notificationModel.setAttachment_url(attachmentUrl);
                    }else{
                        notificationModel.setAttachment_url("");
                    }
                } else if (d.getKey().equalsIgnoreCase("category")) {
                    category = d.getValue();
                    if(!AppUtils.isNullOrEmpty(category)){
                        notificationModel.setCategory(category);
                        notificationModel.setIcon(iconCodeFor(category));
                    }else{
                        // An empty category becomes general in the model, with the default icon
                        // code. The field stays empty, though, so buildNotification falls back to
                        // the more-details heading.
                        notificationModel.setCategory("general");
                        notificationModel.setIcon(iconCodeFor("general"));
                    }
                }else if (d.getKey().equalsIgnoreCase("appointmentid")) {
                    appointmentId = d.getValue();
                    if(!AppUtils.isNullOrEmpty(appointmentId)){
                        notificationModel.setAppointmentid(appointmentId);
                    }else{
                        notificationModel.setAppointmentid("");
                    }
                }
                else if (d.getKey().equalsIgnoreCase("title")) {
                    title = d.getValue();
                    if(!AppUtils.isNullOrEmpty(title)){
                        notificationModel.setTitle(title);
                    }else{
                        notificationModel.setTitle("");
                    }
                }
                else if (d.getKey().equalsIgnoreCase("url")) {
                    url = d.getValue();
                    if(!AppUtils.isNullOrEmpty(url)){
                        notificationModel.setUrl(url);
                    }else{
                        notificationModel.setUrl("");
                    }
                }
                // These run once per payload entry, so the timestamp comes from the last entry.
                // With an empty data map, neither the time nor the opened flag is set.
                notificationModel.setTime(AppUtils.getNowTimestamp());
                notificationModel.setIsopened("false");
            }
            //insert notifications
            NotificationDao notificationDao = new NotificationDao(MyFirebaseMessagingService.this);
            // The value returned by insert, narrowed to int, becomes the model id. Because the
            // insert happens before the notification is shown, the stored record exists even if
            // building the notification fails.
            notificationModel.setId((int) notificationDao.insert(notificationModel));
            showNotification();//notifications view

        }catch (Exception e){
            // Any failure in parsing, storing or displaying is printed and swallowed. The message
            // then produces no notification, though a record that was already inserted remains.
            e.printStackTrace();
        }


    }

    /**
     * Uses the service itself as the Context for building the notification.
     */
    private void showNotification() {
        final Context context = MyFirebaseMessagingService.this;
        buildNotification(context);
    }

    /**
     * Builds and publishes the notification from the current field values and the model. The tap
     * intent carries them as extras. The collapsed view shows the body and the local time, and the
     * expanded view adds a category heading, the rounded avatar and the attachment image.
     */
    public void buildNotification(Context c) {
        // Initialize Local Variables
        final Context context = c;
        // Get Pending Intent and Pending Id
        final Intent intent1 = new Intent(context, DashboardActivity.class);
        // SINGLE_TOP delivers the intent to an existing DashboardActivity at the top of its task
        // instead of starting another copy.
        intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent1.putExtra("instructor-image", instructorImage);
        intent1.putExtra("instructor-name", instructorName);
        intent1.putExtra("classname", className);
        intent1.putExtra("from", "notification");
        intent1.putExtra("category", category);
        intent1.putExtra("appointmentid", appointmentId);
        // This putExtra overload requires NotificationModel to be Parcelable or Serializable. By
        // this point the model already has its database id set.
        intent1.putExtra("notification_model", notificationModel);
        int pendingId;
        // The millisecond time narrowed to int gives each notification a different request code,
        // so its PendingIntent is not matched to, and replaced by, an earlier one.
        pendingId = (int) System.currentTimeMillis();
        // ONE_SHOT lets the intent be sent only once; IMMUTABLE prevents senders from filling in
        // or changing its extras.
        final PendingIntent intent = PendingIntent.getActivity(context, pendingId,
                intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
        String currentTime = currentTime();
        contentView.setTextViewText(R.id.mtxtTitle_one, body);

        contentView.setTextViewText(R.id.mTxtDate_one, currentTime);

        RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        bigContentView.setTextViewText(R.id.txt_expanded_text,body);

        // Headings are chosen by category, compared case-insensitively. Feedback keeps the
        // instructor image visible, while appointment and every other or empty category hide it.
        if(!AppUtils.isNullOrEmpty(category)){
            if(category.equalsIgnoreCase("feedback")){
                bigContentView.setTextViewText(R.id.txt_bottom_heading,context.getString(R.string.notification_label_rate_your_experience));
            }else if(category.equalsIgnoreCase("appointment")){
                bigContentView.setTextViewText(R.id.txt_bottom_heading,context.getString(R.string.notification_label_class_reminder));
                bigContentView.setViewVisibility(R.id.img_instructor,View.GONE);

            }else{
                bigContentView.setTextViewText(R.id.txt_bottom_heading,context.getString(R.string.notification_label_more_details));
                bigContentView.setViewVisibility(R.id.img_instructor,View.GONE);
            }
        }else{
            bigContentView.setTextViewText(R.id.txt_bottom_heading,context.getString(R.string.notification_label_more_details));
            bigContentView.setViewVisibility(R.id.img_instructor,View.GONE);
        }

        // The avatar is set even when its view was hidden above; a null image leaves the view
        // unchanged.
        final Bitmap avatar = loadRoundedBitmap(instructorImage);
        if(avatar!=null){
            bigContentView.setImageViewBitmap(R.id.img_instructor, avatar);
        }

        // Both downloads run synchronously before publishing, so the notification appears only
        // after each one has finished or failed.
        final Bitmap expandedImage = loadBitmap(attachmentUrl);
        if(expandedImage!=null){
            bigContentView.setImageViewBitmap(R.id.img_expand_bg, expandedImage);
        }

        NotificationPublisher.publish(context, intent,contentView, bigContentView, null);

    }


    /**
     * Logs the refreshed token and saves it with PrefsUtils; nothing else is done with it here.
     */
    @Override
    public void onNewToken(String firebaseToken) {
        super.onNewToken(firebaseToken);

        AppLogger.log("Firebase token received %1$s", firebaseToken);

        // Save firebase token to PrefUtils for later use

        PrefsUtils.saveToken(MyFirebaseMessagingService.this,firebaseToken);

    }
}
