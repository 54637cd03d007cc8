package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("ret")
    private int returnCode;

    @SerializedName("serverTime")
    private Long serverTime;

    @SerializedName("result")
    private boolean result;

    public int getReturnCode() {
        return returnCode;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                returnCode +
                StringDecoder.decode("") + serverTime +
                StringDecoder.decode("") + result +
                "";
    }
}
