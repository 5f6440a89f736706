package com.torrivio.ydhospital.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.LoadingDialog;

/**
 * Base class for activities in a dispatcher and store flow. onCreate gets the shared Dispatcher,
 * asks the subclass for its action and then its store, and registers both the activity and the
 * store so they receive dispatched events. onDestroy undoes this and clears the action's Rx
 * subscriptions. The class also sets slide transitions for opening and closing screens. It offers
 * centered toasts and a loading dialog that is created once and reused.
 */
public abstract class BaseActivity<K extends BaseRxAction,T extends Store> extends AppCompatActivity {
    protected K mActions;
    protected T mStore;
    public Dispatcher mDispatcher;
    private LoadingDialog mLoadingDialog;
    /**
     * This is set to true once a forward transition has been applied, and reset to false in
     * onResume. While it is true, finish leaves the forward transition in place and does not
     * replace it with the back transition.
     */
    boolean animSet = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDispatcher = Dispatcher.get();
        // createAction and createStore are called from inside super.onCreate. Any subclass fields
        // set after its own super.onCreate call are therefore not yet set when these run.
        mActions = createAction(mDispatcher);
        mStore = createStore(mDispatcher);
        // Registration happens only after both objects exist, so no event can reach a store that
        // is still null.
        mDispatcher.register(this);
        mDispatcher.register(mStore);


    }



    @Override
    protected void onResume() {
        super.onResume();
        animSet = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDispatcher.unRegister(this);
        mDispatcher.unRegister(mStore);
        // Clearing the subscriptions stops in-flight requests from calling back into a destroyed
        // activity.
        mActions.unSubscribe();
        // This dismisses the dialog so it does not outlive the activity's window.
        hideLoading();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // A plain startActivity call also reaches this override, because Activity forwards it here
        // with request code -1.
        super.startActivityForResult(intent, requestCode, options);
        // 进入的动画
        overridePendingTransition(R.anim.activity_in_right, R.anim.activity_out_left);
        animSet = true;

    }

    @Override
    public void finish() {
        super.finish();
        // The condition reads as !animSet. The back transition is applied only when no forward
        // transition was set since the last onResume.
        if(!animSet == true){
            // 返回的动画
            overridePendingTransition(R.anim.activity_in_left, R.anim.activity_out_right);
        }
    }

    //Toast Res
    public void showToast(int res) {
        Toast toast = Toast.makeText(this, res, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0, 0);
        toast.show();
    }
    //Toast Text
    public void showToast(String text) {
        // A null or empty string shows nothing. The resource overload above does no such check.
        if (!TextUtils.isEmpty(text)) {
            Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0, 0);
            toast.show();
        }

    }

    /**
     * 显示loading框
     */
    protected void showLoading() {
        System.out.println("loading...................................");
        // The dialog is built on first use and then reused for every later call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.LoadingStyle);
        }
        mLoadingDialog.show();
    }

    /**
     * 隐藏loading
     */
    protected void hideLoading() {
        System.out.println("hideLoading--------------------------------");
        // If showLoading never ran, this does nothing, which is why onDestroy can call it every
        // time.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * This is called once from onCreate, before createStore, and both receive the same dispatcher.
     */
    protected abstract K createAction(Dispatcher dispatcher);

    protected abstract T createStore(Dispatcher dispatcher);


}
