/*
 * Uploads locally stored workouts to the server one at a time, driven by dialogs and network
 * callbacks. startPosting loads rows. If any are still marked alive, it offers to resume or save
 * them. Otherwise, when a network is available, it loads the not-alive rows and asks whether to
 * post them. Posting walks the shared workouts list using the shared index: markAndPostAt flags a
 * row as not alive and sends it, and onResponse advances index and sends the next row until the
 * list runs out, then clears the table and opens the dashboard. A failed response opens a dialog
 * that either retries with overlaps ignored or discards the row and moves on. startPosting must
 * run first, since it sets the activity, DAO and list that everything else relies on.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.StartWorkoutActivity;
import com.zalbemex.burn.models.DbPostWorkoutModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

import app.network.ApiRequestTask;
import app.network.ResponseListener;

import org.json.JSONObject;

import app.database.PostWorkoutDao;
import app.response.PostWorkoutResponseParser;

/**
 * Receives each post result through onResponse, because postWorkout registers this object as the
 * request listener.
 */
public class WorkoutPostManager implements ResponseListener {
    private PostWorkoutDao dbHelper;
    /**
     * Rows loaded by startPosting: first the alive ones, replaced by the not-alive ones when none
     * are alive and a network is available.
     */
    private ArrayList<DbPostWorkoutModel> workouts;
    private Activity activity;
    private Dialog postDialog;
    private Dialog resumeDialog; // To continue with resuming the workout
    /**
     * Sent as the ignoreOverlappingAppointments query value; it is set true only by the retry
     * button in the failure dialog and reset to false once a post succeeds or is discarded.
     */
    private boolean ignoreOverlap = false;
    /**
     * Position in workouts of the workout currently being posted; startPosting resets it to 0, and
     * it advances after each success or discard.
     */
    private int index = 0;

    /**
     * Copies every field of the row into a JSON body under upper-case keys. If a put throws, the
     * trace is printed and the object filled so far is returned, so the request can go out missing
     * later keys.
     */
    private JSONObject buildWorkoutJson(DbPostWorkoutModel dbWorkout) {
        JSONObject bookingGsonObj = null;
        try {
            bookingGsonObj = new JSONObject();

            bookingGsonObj.put("STARTDATETIME", dbWorkout.getSTARTDATETIME());
            bookingGsonObj.put("ENDDATETIME", dbWorkout.getENDDATETIME());
            bookingGsonObj.put("FACILITYLOCATIONID", dbWorkout.getFACILITYLOCATIONID());
            bookingGsonObj.put("NAME", dbWorkout.getNAME());
            bookingGsonObj.put("PROFILEID", dbWorkout.getPROFILEID());
            bookingGsonObj.put("ZONE0TIME", dbWorkout.getZONE0TIME());
            bookingGsonObj.put("ZONE1TIME", dbWorkout.getZONE1TIME());
            bookingGsonObj.put("ZONE2TIME", dbWorkout.getZONE2TIME());
            bookingGsonObj.put("ZONE3TIME", dbWorkout.getZONE3TIME());
            bookingGsonObj.put("ZONE4TIME", dbWorkout.getZONE4TIME());
            bookingGsonObj.put("ZONE0CALORIES", dbWorkout.getZONE0CALORIES());
            bookingGsonObj.put("ZONE1CALORIES", dbWorkout.getZONE1CALORIES());
            bookingGsonObj.put("ZONE2CALORIES", dbWorkout.getZONE2CALORIES());
            bookingGsonObj.put("ZONE3CALORIES", dbWorkout.getZONE3CALORIES());
            bookingGsonObj.put("ZONE4CALORIES", dbWorkout.getZONE4CALORIES());
            bookingGsonObj.put("DISTANCE", dbWorkout.getDISTANCE());
            bookingGsonObj.put("AVERAGESPEED", dbWorkout.getAVERAGESPEED());
            bookingGsonObj.put("MAXHEARTRATE", dbWorkout.getMAXHEARTRATE());
            bookingGsonObj.put("MINHEARTRATE", dbWorkout.getMINHEARTRATE());
            bookingGsonObj.put("AVGHEARTRATE", dbWorkout.getAVGHEARTRATE());
            bookingGsonObj.put("DEVICEID", dbWorkout.getDEVICEID());
            bookingGsonObj.put("HEARTRATEBREAKDOWN", dbWorkout.getHEARTRATEBREAKDOWN());
            bookingGsonObj.put("TOTALPOINTS", dbWorkout.getTOTALPOINTS());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bookingGsonObj;
    }

    /**
     * Flags the row as not alive in the table before sending it, so the stored row is already
     * marked not alive when its request goes out.
     */
    private void markAndPostAt(int index) {
        DbPostWorkoutModel dbModel = workouts.get(index);
        dbModel.setISALIVE("0");
        /* Updating the table with the ISALIVE column set to zero, then posting the workout to the server */
        dbHelper.updateById(dbModel);
        postWorkout(workouts.get(index));
    }

    /**
     * Shown when the server reports failure for the current workout; index stays unchanged until
     * the user chooses retry or discard.
     */
    private void showSaveDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_workout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        tv_content.setTypeface(AppUtils.getOswaldLightTypeface(activity));
        Button cabcel = (Button) dialog.findViewById(R.id.btn_discard);
        ButtonStyler.applyStyle(cabcel);
        Button ok = (Button) dialog.findViewById(R.id.btn_ok);
        ButtonStyler.applyStyle(ok);

        cabcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ignoreOverlap = false;
                AppUtils.logDebug("Data updated", "Data updated");
                // Removes the failed workout's row, keyed by its ID parsed as an int; a
                // non-numeric ID throws NumberFormatException here.
                new PostWorkoutDao(activity).deleteNotAlive(Integer.parseInt(workouts.get(index).getID()));
                dialog.dismiss();
                // Skipping mirrors the success path in onResponse: advance, then post the next
                // row, or finish by closing the post dialog, opening the dashboard and clearing
                // the table. For example, with 2 workouts, discarding at index 1 makes index 2,
                // which is not below the size, so it finishes.
                index = index + 1;
                if (workouts.size() > index)
                    markAndPostAt(index);
                else {
                    postDialog.dismiss();
                    activity.startActivity(new Intent(activity, DashboardActivity.class));
                    dbHelper.deleteAll();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the same workout with overlaps ignored; the result comes back through
                // onResponse again.
                ignoreOverlap = true;
                postWorkout(workouts.get(index));
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void postWorkout(DbPostWorkoutModel dbModel) {

        JSONObject obj = buildWorkoutJson(dbModel);
        // The flag is appended as text, so false gives a URL ending in
        // workout?ignoreOverlappingAppointments=false.
        String url = ApiConfig.baseUrl +
                ApiConfig.apiPath + "workout?ignoreOverlappingAppointments=" + ignoreOverlap;

        PostWorkoutResponseParser workoutParser = new PostWorkoutResponseParser();

        // Runs asynchronously behind a please-wait indicator, parses the reply with
        // PostWorkoutResponseParser and reports back to this object's onResponse.
        ApiRequestTask task = new ApiRequestTask(activity,
                AppUtils.getStringOrNull(activity, R.string.please_wait), true,
                url, obj, APIConstants.REQUEST_TYPE.POST, this, workoutParser);

        AppUtils.executeAsyncTask(task);
    }

    /**
     * Offers the alive rows, left from a workout in progress, for resuming on the workout screen
     * or saving for upload.
     */
    private void showResumeDialog() {
        resumeDialog = new Dialog(activity);
        resumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resumeDialog.setContentView(R.layout.dialog_device_resume_workout);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = resumeDialog.getWindow();
        if (null != window) {
            params.copyFrom(window.getAttributes());
        }
        resumeDialog.setCancelable(true);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        if (null != resumeDialog.getWindow()) {
            resumeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        resumeDialog.setCanceledOnTouchOutside(false);

        TextView textView = (TextView) resumeDialog.findViewById(R.id.txt_content);
        Button save = (Button) resumeDialog.findViewById(R.id.btn_save);
        Button contiue = (Button) resumeDialog.findViewById(R.id.btn_continue);

        // Setting the fonts
        textView.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        ButtonStyler.applyStyle(save);
        ButtonStyler.applyStyle(contiue);

        String text = workouts.size() + " Workout found do you want to continue?";
        textView.setText(text);

        contiue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Enabling the flag for resume workout
                resumeDialog.dismiss();
                // Reopens the workout screen in resume mode, passing along the workout type stored
                // in preferences.
                Intent intent = new Intent(activity, StartWorkoutActivity.class);
                intent.putExtra(AppConstants.fromResumeWorkoutKey, AppConstants.workoutContinueKey);
                intent.putExtra("WORKOUT_TYPE", PrefsUtils.getString(activity, "WORKOUT_TYPE"));
                intent.putExtra(AppConstants.isResumeDeletedKey, AppConstants.debugFlag);
                activity.startActivity(intent);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Updating the List here and submitting to the server as well
                for (DbPostWorkoutModel workout : workouts) {
                    // Sets each listed row's alive value to "0", so they can be picked up as
                    // not-alive rows by the startPosting call that follows.
                    new PostWorkoutDao(activity).updateAliveRows(workout, "0");
                }

                // Without a network the rows stay stored and nothing is posted now.
                if (AppUtils.isNetworkAvailable(activity)) {
                    startPosting(activity);
                }
                resumeDialog.dismiss();
            }
        });

        resumeDialog.show();
    }

    @Override
    public void onResponse(Model response) {

        // A null result ends the chain silently: index does not advance and no dialog is shown.
        if (null == response)
            return;
        if (response.isSuccess()) {
            ignoreOverlap = false;
            AppUtils.logDebug("Data updated", "Data updated");
            PostWorkoutDao workoutDao = new PostWorkoutDao(activity);
            workoutDao.open();
            // Trace with 3 workouts: successes at index 0, 1 and 2 move it to 1, 2 and then 3.
            // Since 3 is not below the size of 3, the chain ends and the table is cleared.
            index = index + 1;
            if (workouts.size() > index)
                markAndPostAt(index);
            else {
                postDialog.dismiss();
                activity.startActivity(new Intent(activity, DashboardActivity.class));
                workoutDao.deleteAll();
            }


        } else {
            // Any non-success response lets the user retry or discard this workout.
            showSaveDialog();
        }
    }

    /**
     * Entry point. It resets index and rebinds the activity and DAO, so it can be called again, as
     * the resume dialog's save button does.
     */
    public void startPosting(Activity context) {
        index = 0;
        activity = context;
        dbHelper = new PostWorkoutDao(context);

        /** Show resume workout dialog if data exists in alive **/
        workouts = dbHelper.getByAlive("1");
        // Alive rows take priority: the resume dialog is shown and nothing is posted in this call.
        if (workouts != null && workouts.size() > 0) {
            showResumeDialog();
            return;
        }

        // Without a network, workouts keeps the alive query result, which is empty or null at this
        // point, so no post dialog follows.
        if (AppUtils.isNetworkAvailable(activity))
            workouts = dbHelper.getByAlive("0");

        if (null != workouts && workouts.size() > 0) {
            postDialog = new Dialog(activity);
            postDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            postDialog.setContentView(R.layout.dialog_device_post_workout);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = postDialog.getWindow();
            if (null != window) {
                params.copyFrom(window.getAttributes());
            }
            postDialog.setCancelable(true);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            if (null != postDialog.getWindow()) {
                postDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
            postDialog.setCanceledOnTouchOutside(false);

            final TextView textView = (TextView) postDialog.findViewById(R.id.txt_content);
            Button post = (Button) postDialog.findViewById(R.id.btn_post);
            Button cancel = (Button) postDialog.findViewById(R.id.btn_cancel);
            // Applying styles to the post workout buttons
            ButtonStyler.applyStyle(cancel);
            ButtonStyler.applyStyle(post);

            textView.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
            String text = workouts.size() + " Workouts Found do you want to post to the server?";
            textView.setText(text);

            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    postDialog.dismiss();
                    // Declining to post deletes every stored workout rather than keeping it for
                    // later.
                    dbHelper.deleteAll();
                }
            });

            // Starts the chain at index 0; later workouts are posted from onResponse or the
            // failure dialog, one per response.
            post.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Marking and posting the workouts
                    if (workouts.size() > 0)
                        markAndPostAt(index);

                    for (int i = 0; i < workouts.size(); i++) {

                    }
                }
            });

            postDialog.show();
        }
    }
}
