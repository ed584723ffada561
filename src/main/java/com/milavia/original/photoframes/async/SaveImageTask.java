/*
 * Runs Utils.saveFrameAndPhoto on a background thread for the given view and file name while an
 * indeterminate progress dialog covers the screen, then opens MainActivity and finishes the
 * calling screen. The context must be an Activity, because onPostExecute casts it to one; the
 * dialog is created in onPreExecute and dismissed in onPostExecute.
 */
package com.milavia.original.photoframes.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.milavia.original.photoframes.activities.MainActivity;
import com.milavia.original.photoframes.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {
	private Context mContext;
	private String mFileName;
	private View frameLayout;
	ProgressDialog mProgress;
	public SaveImageTask(Context context,View layout ,String fileName) {
		mContext=context;
		frameLayout=layout;
		mFileName=fileName;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mProgress=new ProgressDialog(mContext);
		mProgress.setIndeterminate(true);
		// The back key cannot cancel this dialog, so onCancel is not reached that way.
		mProgress.setCancelable(false);
		mProgress.setMessage("Saving ...");
		mProgress.setOnCancelListener(this);
		mProgress.show();
	}
	
	@Override
	protected void onPostExecute(Void result) {
		// Dismisses only while the dialog still has a window attached.
		if(mProgress.getWindow()!=null)
		   mProgress.dismiss();
		Intent intent=new Intent(mContext, MainActivity.class);
		mContext.startActivity(intent);
		super.onPostExecute(result);

		((Activity)mContext).finish();
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		cancel(true);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Runs off the UI thread.
		Utils.saveFrameAndPhoto(frameLayout,mFileName);
		return null;
	}
}
