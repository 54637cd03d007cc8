package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.util.Locale;

import app.ui.StringDecoder;

import com.jaredrummler.android.processes.models.ProcFile;

/**
 * Represents a process' memory sizes.
 */
public final class Statm extends ProcFile {
	/**
	 * A creator to complete the Parcelable interface.
	 */
	public static final Parcelable.Creator<Statm> CREATOR = new Parcelable.Creator<Statm>() {
		@Override public Statm createFromParcel(Parcel source) {
			return new Statm(source);
		}

		@Override public Statm[] newArray(int size) {
			return new Statm[size];
		}
	};

	public final String[] fields;

	private Statm(String str) throws IOException {
		super(str);
		fields = content.split(StringDecoder.decode(""));
	}

	/**
	 * Creates an instance for the given process id.
	 */
	public static Statm forPid(int pid) throws IOException {
		final String file = String.format(Locale.ENGLISH, StringDecoder.decode("")
		, pid);
		return new Statm(file);
	}

	private Statm(Parcel source) {
		super(source);
		fields = source.createStringArray();
	}

	public long getResidentBytes() {
		return Long.parseLong(fields[1]) * Os.sysconf(OsConstants._SC_PAGESIZE);
	}

	public long getVirtualBytes() {
		return Long.parseLong(fields[0]) * Os.sysconf(OsConstants._SC_PAGESIZE);
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeStringArray(fields);
	}
}
