package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import app.ui.GlobalFlags;
import app.ui.StringDecoder;

import com.jaredrummler.android.processes.models.ProcFile;

public final class Stat extends ProcFile {
	/**
	 * A creator to complete the Parcelable interface.
	 */
	public static final Parcelable.Creator<Stat> CREATOR = new Parcelable.Creator<Stat>() {
		@Override public Stat createFromParcel(Parcel source) {
			return new Stat(source);
		}

		@Override public Stat[] newArray(int size) {
			return new Stat[size];
		}
	};

	private final String[] fields;

	private Stat(String str) throws IOException {
		super(str);
		fields = content.split(
				StringDecoder.decode(""));
	}

	/**
	 * Creates an instance for the given process id.
	 */
	public static Stat forPid(int pid) throws IOException {
		String file = String.format(Locale.ENGLISH, StringDecoder.decode(""), pid);

		if (GlobalFlags.isDebugMode) {
			Log.d(Stat.class.getSimpleName(),
					StringDecoder.decode("") + file);
		}

		return new Stat(file);
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeStringArray(fields);
	}

	private Stat(Parcel source) {
		super(source);
		fields = source.createStringArray();
	}

	public int getRtPriority() {
		return Integer.parseInt(fields[39]);
	}

	public int getSession() {
		return Integer.parseInt(fields[5]);
	}

	public long getSigcatch() {
		return Long.parseLong(fields[33]);
	}

	public long getSigignore() {
		return Long.parseLong(fields[32]);
	}

	public long getSignal() {
		return Long.parseLong(fields[30]);
	}

	public long getStartBrk() {
		return Long.parseLong(fields[46]);
	}

	public long getDelayacctBlkioTicks() {
		return Long.parseLong(fields[41]);
	}

	public long getStartData() {
		return Long.parseLong(fields[44]);
	}

	public long getEndData() {
		return Long.parseLong(fields[45]);
	}

	public long getStartcode() {
		return Long.parseLong(fields[25]);
	}

	public long getStartstack() {
		return Long.parseLong(fields[27]);
	}

	public long getStarttime() {
		return Long.parseLong(fields[21]);
	}

	public char getState() {
		return fields[2].charAt(0);
	}

	public long getStime() {
		return Long.parseLong(fields[14]);
	}

	public long getEndcode() {
		return Long.parseLong(fields[26]);
	}

	public int getTpgid() {
		return Integer.parseInt(fields[7]);
	}

	public long getEnvEnd() {
		return Long.parseLong(fields[50]);
	}

	public int getTtyNr() {
		return Integer.parseInt(fields[6]);
	}

	public long getEnvStart() {
		return Long.parseLong(fields[49]);
	}

	public long getUtime() {
		return Long.parseLong(fields[13]);
	}

	public long getVsize() {
		return Long.parseLong(fields[22]);
	}

	public int getExitCode() {
		return Integer.parseInt(fields[51]);
	}

	public long getWchan() {
		return Long.parseLong(fields[34]);
	}

	public int getExitSignal() {
		return Integer.parseInt(fields[37]);
	}

	public int getFlags() {
		return Integer.parseInt(fields[8]);
	}

	public String getComm() {
		return (fields[1]).replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
	}

	public int getPid() {
		return Integer.parseInt(fields[0]);
	}

	public long getGuestTime() {
		return Long.parseLong(fields[42]);
	}

	public long getItrealvalue() {
		return Long.parseLong(fields[20]);
	}

	public long getKstkeip() {
		return Long.parseLong(fields[29]);
	}

	public long getArgEnd() {
		return Long.parseLong(fields[48]);
	}

	public long getKstkesp() {
		return Long.parseLong(fields[28]);
	}

	public long getArgStart() {
		return Long.parseLong(fields[47]);
	}

	public long getMajflt() {
		return Long.parseLong(fields[11]);
	}

	public long getMinflt() {
		return Long.parseLong(fields[9]);
	}

	public int getNice() {
		return Integer.parseInt(fields[18]);
	}

	public long getNswap() {
		return Long.parseLong(fields[35]);
	}

	public long getBlocked() {
		return Long.parseLong(fields[31]);
	}

	public long getNumThreads() {
		return Long.parseLong(fields[19]);
	}

	public long getCguestTime() {
		return Long.parseLong(fields[43]);
	}

	public int getPgrp() {
		return Integer.parseInt(fields[4]);
	}

	public long getCmajflt() {
		return Long.parseLong(fields[12]);
	}

	public int getPolicy() {
		return Integer.parseInt(fields[40]);
	}

	public long getCminflt() {
		return Long.parseLong(fields[10]);
	}

	public int getPpid() {
		return Integer.parseInt(fields[3]);
	}

	public long getPriority() {
		return Long.parseLong(fields[17]);
	}

	public long getCnswap() {
		return Long.parseLong(fields[36]);
	}

	public int getProcessor() {
		return Integer.parseInt(fields[38]);
	}

	public long getCstime() {
		return Long.parseLong(fields[16]);
	}

	public long getRss() {
		return Long.parseLong(fields[23]);
	}

	public long getCutime() {
		return Long.parseLong(fields[15]);
	}

	public long getRsslim() {
		return Long.parseLong(fields[24]);
	}
}
