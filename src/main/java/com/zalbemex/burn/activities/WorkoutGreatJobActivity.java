/*
 * Shows a post-workout summary screen. It reads the workout type, points and a post-workout model
 * from the launching Intent, then fills labels with typefaces, text and an icon picked by type. It
 * slides two images in, fades a theme-tinted circle in, and later rotates that circle. The button
 * opens the dashboard, hands the model on, and closes this screen. readIntentExtras must run
 * before setUpViews, because the views are filled from the fields it sets.
 */
package com.zalbemex.burn.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.xshadyside.R;

import base.BaseActivity;

public class WorkoutGreatJobActivity extends BaseActivity {
	/**
	 * The "--" default contains a dash, so the points check in setUpViews hides it unless the
	 * Intent supplies a real value.
	 */
	private String points = "--";
	private String workoutType = "";
	private Animation rightToLeftAnim, leftToRightAnim, fadeInAnim, rotateAnim;
	private PostWorkoutModel postWorkoutModel;

	private void readIntentExtras() {
		workoutType = getIntent().getStringExtra("str_workout_type");
		points = getIntent().getStringExtra("str_points");
		// This model is not read here; it is only forwarded to DashboardActivity under the same
		// "POSTWORKOUT" key.
		postWorkoutModel = (PostWorkoutModel) getIntent().getSerializableExtra("POSTWORKOUT");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.workoutgreatjob_activity);
		// Must come after setContentView and before setUpViews, since setUpViews reads both the
		// layout and these fields.
		readIntentExtras();
		setUpViews();
	}

	private void setUpViews() {
		TextView tvModeIcon = (TextView) findViewById(R.id.tv_mode_icon);
		tvModeIcon.setTypeface(AppUtils.getAllIconsTypeface(this));

		TextView tvMode = (TextView) findViewById(R.id.tv_mode);
		TextView tvPlace = (TextView) findViewById(R.id.tv_place);

		TextView tvGreatJob = (TextView) findViewById(R.id.tv_great_job);
		TextView tvPoints = (TextView) findViewById(R.id.tv_points);

		tvMode.setTypeface(AppUtils.getOswaldRegularTypeface(this));
		tvMode.setText(workoutType);

		tvPlace.setTypeface(AppUtils.getOswaldLightTypeface(this));
		// The city text comes from preferences saved under StartWorkoutActivity's key, not from
		// the Intent.
		tvPlace.setText(PrefsUtils.getString(this, StartWorkoutActivity.cityKey));

		tvGreatJob.setTypeface(AppUtils.getOswaldRegularTypeface(this));

		// With points "12" the label reads "12 POINTS"; with "0", "--" or "-5" the label keeps its
		// layout text.
		tvPoints.setTypeface(AppUtils.getOswaldRegularTypeface(this));

		// Only show a points value when one was actually earned
		if (!points.contains("-") && !points.equalsIgnoreCase("0"))
			tvPoints.setText(points + " POINTS");

		// Matching ignores case, and any other type, including an empty one, falls through to the
		// cycling icon.
		if (workoutType.equalsIgnoreCase("WORKOUT"))
			tvModeIcon.setText(AppUtils.getStringOrNull(this, R.string.icon_workouts));
		else if (workoutType.equalsIgnoreCase("RUNNING"))
			tvModeIcon.setText(AppUtils.getStringOrNull(this, R.string.icon_running));
		else
			tvModeIcon.setText(AppUtils.getStringOrNull(this, R.string.icon_cycling));

		final ImageView ivLeft = (ImageView) findViewById(R.id.ll_left_image);
		final ImageView ivRight = (ImageView) findViewById(R.id.ll_right_image);
		final ImageView ivCircle = (ImageView) findViewById(R.id.ll_circle);
		Button btnEarned = (Button) findViewById(R.id.btn_earned);
		ButtonStyler.applyStyle(btnEarned);
		this.leftToRightAnim = AnimationUtils.loadAnimation(this, R.anim.lefttoright_half);
		this.rightToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.righttolefthalf);
		this.fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fadein);
		this.rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);

		// MULTIPLY blends the theme colour into the circle's pixels, so the circle takes on the
		// theme colour.
		ivCircle.setColorFilter(ColorUtils.getThemeColor(this), PorterDuff.Mode.MULTIPLY);
		ivRight.startAnimation(rightToLeftAnim);
		ivLeft.startAnimation(leftToRightAnim);
		ivCircle.startAnimation(fadeInAnim);

		// Start rotating the circle once the intro animations have run
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// This runs 1600 ms after setup and replaces the circle's fade-in with the
				// rotation.
				ivCircle.startAnimation(rotateAnim);
			}
		}, 1600);

		btnEarned.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WorkoutGreatJobActivity.this, DashboardActivity.class);
				intent.putExtra(AppConstants.fromKey, "workouts");
				intent.putExtra("POSTWORKOUT", postWorkoutModel);
				startActivity(intent);
				// Finishing removes this screen, so Back from the dashboard does not return here.
				finish();
			}
		});
	}

}
