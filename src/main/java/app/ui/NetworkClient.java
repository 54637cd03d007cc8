package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import dianxinos.dxstat.org.apache.commons.codec.binary.Base64;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkClient {
	private static final String TAG = StringDecoder.decode("");
	private static final int CONNECT_TIMEOUT_MS = 45000;
	private static final int READ_TIMEOUT_MS = 30000;
	private static final String REQUEST_HEADER = StringDecoder.decode("");
	private static final String ENCRYPTION_KEY = StringDecoder.decode("");
	private Context context;
	public NetworkClient(Context context) {
		this.context = context;
	}

	private String toJson(List<NameValuePair> body) throws JSONException {
		JSONObject jo = new JSONObject();
		for(NameValuePair v : body) {
			jo.put(v.getName(), v.getValue());
		}
		return jo.toString();
	}

	private String buildUrl(String host, String uri) {
		return host + StringDecoder.decode("") + uri;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager =
				(ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	private byte[] buildRequestBody(List<NameValuePair> body) {
		byte[] postData = null;
		try {
			String json = toJson(body);
			Logger3.debug(TAG, StringDecoder.decode("") + json);
			if (!TextUtils.isEmpty(json)) {
				postData = json.getBytes(StringDecoder.decode(""));
			}
		} catch (JSONException ignored) {
		} catch (UnsupportedEncodingException ignored) {
		}
		return postData;
	}

	private void configureConnection(HttpURLConnection connection) throws ProtocolException {
		connection.setRequestMethod(StringDecoder.decode(""));
		connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		connection.setRequestProperty(StringDecoder.decode(""), REQUEST_HEADER);
		connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
		connection.setReadTimeout(READ_TIMEOUT_MS);
		connection.setDoOutput(true);
		connection.setDoInput(true);
		connection.setUseCaches(false);
	}

	public HttpResponse requestWithParams(String uri, List<NameValuePair> body, String host) {
		byte[] postData = buildRequestBody(body);
		return request(uri, postData, host);
	}

	public HttpResponse request(String uri, byte[] postData, String host) {
		Logger3.debug(TAG, StringDecoder.decode("") + uri);
		if (!isNetworkAvailable()) {
			Logger3.debug(TAG,StringDecoder.decode(""));
			return null;
		}
		HttpResponse response = null;
		StringBuilder result = new StringBuilder();
		BufferedReader bufferedReader = null;
		HttpURLConnection connection = null;
		try {
			URL url = new URL(buildUrl(host, uri));
			connection = (HttpURLConnection) url.openConnection();
			configureConnection(connection);
			connection.connect();
			if (postData != null) {
				BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
				bos.write(postData);
				bos.flush();
			}
			int statusCode = connection.getResponseCode();
			String contentEncoding = connection.getContentEncoding();
			Logger3.info(TAG, StringDecoder.decode("") + statusCode + StringDecoder.decode("") + contentEncoding);
			InputStream is = null;
			if (contentEncoding != null && contentEncoding.indexOf(StringDecoder.decode("")) != -1) {
				is = new GZIPInputStream(connection.getInputStream());
			} else {
				is = connection.getInputStream();
			}
			bufferedReader = new BufferedReader(new InputStreamReader(is));
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				result.append(line);
			}
			String content = result.toString();
			Logger3.debug(TAG, StringDecoder.decode("") + content);
			response = new HttpResponse(statusCode, content);
		} catch (Exception e) {
			if (Logger3.debugEnabled)
				Logger3.error(TAG, StringDecoder.decode(""), e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException ignored) {

				}
			}
		}
		return response;
	}

	public HttpResponse requestEncrypted(String uri, List<NameValuePair> body, String host) {
		byte[] postData = buildRequestBody(body);
		try {
			postData = CryptoUtil.encrypt(postData, ENCRYPTION_KEY);
		} catch (Exception e) {
			return null;
		}
		byte[] encData = Base64.encodeBase64(postData);
		return request(uri, encData, host);
	}
}
