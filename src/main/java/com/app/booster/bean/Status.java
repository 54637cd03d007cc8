package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.Locale;

import app.ui.StringDecoder;

import com.jaredrummler.android.processes.models.ProcFile;

/**
 * Represents a process' status.
 */
public final class Status extends ProcFile {
	/**
	 * A creator to complete the Parcelable interface.
	 */
	public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
		@Override public Status createFromParcel(Parcel source) {
			return new Status(source);
		}

		@Override public Status[] newArray(int size) {
			return new Status[size];
		}
	};

	private Status(String str) throws IOException {
		super(str);
	}

	public static Status forPid(int pid) throws IOException {
		final String file = String.format(Locale.ENGLISH, StringDecoder.decode("")
		, pid);
		return new Status(file);
	}

	// Leading number of the value for a key, or -1 if it is missing or not a number.
	public int getPrimaryValue(){
		try{
			return Integer.parseInt(findValue(StringDecoder.decode("")).split(StringDecoder.decode(""))[0]);
		} catch (Exception e) {
			return -1;
		}
	}

	public int getSecondaryValue(){
		try{
			return Integer.parseInt(findValue(StringDecoder.decode("")).split(StringDecoder.decode(""))[0]);
		} catch (Exception e) {
			return -1;
		}
	}

	public String findValue(String key){
		String[] strs = content.split("\n");
		for(String str : strs){
			if(str.startsWith(key + StringDecoder.decode(""))){
				return str.split(key + StringDecoder.decode(""))[1].trim();
			}
		}
		return null;
	}

	private Status(Parcel source) {
		super(source);
	}
}
