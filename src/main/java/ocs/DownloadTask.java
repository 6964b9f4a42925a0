package ocs;

import android.content.Context;
import android.os.AsyncTask;

import a1.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads { url, file name } into the app's download folder. */
public class DownloadTask extends AsyncTask<String, Void, File> {
	private final Context context;

	public DownloadTask(Context context) {
		this.context = context.getApplicationContext();
	}

	@Override
	protected File doInBackground(String... params) {
		File file = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), params[1]);
		try (InputStream in = new URL(params[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
			return file;
		} catch (Exception e) {
			AppLog.logException(e);
			return null;
		}
	}
}
