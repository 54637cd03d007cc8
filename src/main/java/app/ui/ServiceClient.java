package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import dbgc.DService;

import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceClient {

    private static final String TAG = StringDecoder.decode("");

    private static volatile ServiceClient instance = null;

    private Messenger messenger;
    private Context appContext;
    private boolean bound;
    private boolean connectRequested;
    private boolean active;
    private CopyOnWriteArrayList<TaskData> pendingMessages;

    private ServiceClient(Context context){
        this.appContext = context.getApplicationContext();
        this.bound = false;
        this.messenger = null;
        this.pendingMessages = new CopyOnWriteArrayList<>();
        this.connectRequested = false;
        this.active = true;

        start();
    }

    public static ServiceClient getInstance(Context context){
        synchronized (ServiceClient.class){
            if (instance == null){
                instance = new ServiceClient(context);
            }
        }
        return instance;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            if (BoosterUtils.infoLogEnabled){
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            messenger = new Messenger(iBinder);

            bound = true;

            if (active) {
                sendCommand(6);

                if (connectRequested) {
                    connect();
                }
            }

            for (TaskData sc : pendingMessages) {
                dispatch(sc);
            }
            connectRequested = false;
            pendingMessages.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (BoosterUtils.infoLogEnabled){
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            bound = false;
        }
    };

    private void bindService(){
        Intent boostServiceIntent = new Intent(appContext, DService.class);
        appContext.bindService(boostServiceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    private void unbind(){
        if (messenger != null){
            appContext.unbindService(connection);
            bound = false;
            messenger = null;
        }
    }

    public void start(){
        if (BoosterUtils.infoLogEnabled){
            Log.i(TAG, StringDecoder.decode(""));
        }
        setActive(active);
        bindService();
    }

    public void setActive(boolean active){
        this.active = active;
        if (bound){
            sendCommand(active ? 6 : 7);
        }
    }

    public boolean sendCommand(int command){
        if (!bound){
            if (BoosterUtils.infoLogEnabled){
                Log.i(TAG, StringDecoder.decode(""));
            }
            return true;
        }
        return sendMessage(Message.obtain(null, command));
    }



    public boolean dispatch(TaskData sc){
        if (!bound) {
            if (BoosterUtils.infoLogEnabled){
                Log.i(TAG, StringDecoder.decode("") + sc.toString() + StringDecoder.decode(""));
            }
            pendingMessages.add(sc);
            return true;
        }
        Message message = Message.obtain(null, 1);
        message.setData(sc.toBundle());
        return sendMessage(message);
    }

    public void stop(){
        unbind();
    }

    public boolean connect(){
        if (!bound){
            if (BoosterUtils.infoLogEnabled){
                Log.i(TAG, StringDecoder.decode(""));
            }
            connectRequested = true;
            return true;
        }
        return sendMessage(Message.obtain(null, 2));
    }

    private boolean sendMessage(Message message){
        try {
            messenger.send(message);
            return true;
        }catch (RemoteException e){
            if (BoosterUtils.debugEnabled){
                Log.e(TAG, message.toString() + StringDecoder.decode(""), e);
            }
        }catch (Exception e){
            if (BoosterUtils.debugEnabled){
                Log.e(TAG, message.toString() + StringDecoder.decode(""), e);
            }
        }
        return false;
    }
}
