package com.torrivio.ydhospital.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.LoadingDialog;

/**
 * Base class for fragments in the same dispatcher and store flow. Unlike the activity base,
 * registration follows visibility, not the lifecycle. The fragment and its store are registered,
 * and initData runs, when the fragment resumes while not hidden or when it is shown again. When it
 * pauses while not hidden, or is hidden, both are unregistered and the action's subscriptions are
 * cleared.
 */
public abstract class BaseFragment<K extends BaseRxAction, T extends Store> extends Fragment {
    protected K mActions;
    protected T mStore;
    public Dispatcher mDispatcher;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDispatcher = Dispatcher.get();
        mActions = createAction(mDispatcher);
        // Nothing is registered here. Registration waits until onVisible.
        mStore = createStore(mDispatcher);
    }

    /**
     * fragment可见时
     */
    protected void onVisible() {
        // initData runs after both registrations. Anything it dispatches can therefore already
        // reach this fragment and its store.
        mDispatcher.register(this);
        mDispatcher.register(mStore);
        initData();
    }

    /**
     * fragment不可见时
     */
    protected void onHidden() {
        mDispatcher.unRegister(this);
        mDispatcher.unRegister(mStore);
        // Clearing the subscriptions drops pending results while the fragment is not visible.
        // initData fetches again the next time it is shown.
        mActions.unSubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is added but hidden stays unregistered until onHiddenChanged(false).
        if (isAdded() && !isHidden()) {
            onVisible();
        }

    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume: a fragment that is not hidden is registered,
        // whether it is still shown or being removed by a replace.
        if (!isHidden()) {
            onHidden();
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment registers it and reloads its data. Hiding it reverses this.
        if (!hidden) {
            onVisible();
        } else {
            onHidden();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the base class tears the fragment down.
        hideLoading();
        super.onDestroy();
    }

    //Toast Text
    public void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Unlike the activity version, this toast keeps the default position.
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示loading框
     */
    protected void showLoading() {
        System.out.println("loading...................................");
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext(), R.style.LoadingStyle);
        }
        mLoadingDialog.show();
    }

    /**
     * 隐藏loading
     */
    protected void hideLoading() {
        System.out.println("hideLoading--------------------------------");
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract K createAction(Dispatcher dispatcher);

    protected abstract T createStore(Dispatcher dispatcher);

    /**
     * This does nothing by default. Subclasses load data here, and it runs again on every
     * onVisible.
     */
    public void initData(){

    }
}
