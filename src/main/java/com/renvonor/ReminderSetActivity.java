/*
 * Shows the reminder screen, where the create button opens CreateReminderActivity and the cancel
 * button and cancelReminder do nothing. onCreate starts a thread that runs its own Looper, and
 * onDestroy quits that Looper. translateImage posts a horizontal slide and, one animation length
 * later, a vertical slide, then flips the direction for the next call. They are posted through a
 * handler that belongs to the main thread.
 */
package com.renvonor;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class ReminderSetActivity extends Activity {

	Button btncretereminder,btncanclereminder,butnback;
	private Handler uiThreadHandler;
	private LooperThread loopThread;
	private ImageView animateObj;
	private boolean animateObjOnLeft;
	/**
	 * Also the delay between the two posts in translateImage, so the vertical slide starts as the
	 * horizontal one ends.
	 */
	private final long defaultAnimDuration = 800;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setreminder);

		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC33")));

		getActionBar().setTitle(Html.fromHtml("<font color=#000000>Reminder</font>"));

		btncretereminder = (Button)findViewById(R.id.button1);
		btncanclereminder = (Button)findViewById(R.id.button2);

		animateObjOnLeft = true;
		// Created on the main thread in onCreate, so it is bound to the main thread's Looper.
		uiThreadHandler = new Handler();
		loopThread = new LooperThread();
		loopThread.start();
		btncretereminder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent obj1 = new Intent(ReminderSetActivity.this,CreateReminderActivity.class);
				startActivity(obj1);

			}
		});

		btncanclereminder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

	}


	@Override
	protected void onDestroy() {
		// mLooper is null until the thread has run Looper.prepare; quitting ends Looper.loop so
		// the thread can finish.
		if (loopThread.mLooper != null) {
			loopThread.mLooper.quit();
		}
		super.onDestroy();
	}

	/**
	 * Does the same as the create button's click listener.
	 */
	public void createReminder(View v)
	{
		Intent obj1 = new Intent(ReminderSetActivity.this,CreateReminderActivity.class);
		startActivity(obj1);
	}

	public void translateImage(View v) {
		loopThread.mHandler.post(new AnimationRunnable(true, animateObjOnLeft));
		loopThread.mHandler.postDelayed(new AnimationRunnable(false, animateObjOnLeft), defaultAnimDuration);
		// Toggling makes calls alternate: the first call slides 0 to 520, the next slides 520 back
		// to 0.
		animateObjOnLeft = !animateObjOnLeft;
	}

	class AnimationRunnable implements Runnable {

		private String translation;
		private boolean animateObjOnLeft;

		public AnimationRunnable(boolean isHorizontalTransform, boolean isInLeft) {
			if (isHorizontalTransform) {
				translation = "translationX";
			} else {
				translation = "translationY";
			}
			animateObjOnLeft = isInLeft;
		}

		@Override
		public void run() {
			ObjectAnimator animator;
			if (animateObjOnLeft) {
				// Distances are in pixels along the chosen property.
				animator = ObjectAnimator.ofFloat(animateObj, translation, 0, 520);
			} else {
				animator = ObjectAnimator.ofFloat(animateObj, translation, 520, 0);
			}
			animator.setDuration(defaultAnimDuration);
			animator.start();
		}
	}

	class LooperThread extends Thread {

		public Handler mHandler;
		public volatile Looper mLooper;

		@Override
		public void run() {
			Looper.prepare();
			mLooper = Looper.myLooper();
			// mHandler is the main-thread handler, not one tied to this thread's Looper, so
			// runnables posted through it run on the main thread.
			mHandler = uiThreadHandler;
			Looper.loop();
		}
	}


	public void cancelReminder(View v)
	{

	}
}
