package app.ui;

public abstract class BaseScreen  extends AbstractActionReceiver {


}
