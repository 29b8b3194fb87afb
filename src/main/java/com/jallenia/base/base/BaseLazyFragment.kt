/*
 * Gives fragments a data-binding layout, a view model and a fixed start-up order. onCreateView
 * inflates getLayoutId() into mDataBinding. onViewCreated then sets the view lifecycle owner,
 * builds mViewModel, registers with EventBus when isRegisterEventBus() allows, and calls
 * initViewModel, initView, initData and observeData in that order. loadOnce runs lazyLoadData,
 * onRefresh and showBannerAd at most once per view, either from onViewCreated or, for a lazy
 * fragment, from onResume. onDestroyView unregisters from EventBus and resets the flag.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    /**
     * Guards loadOnce: it is true from the first load until onDestroyView.
     */
    private var isLoaded = false

    abstract fun getLayoutId(): Int

    /**
     * A lazy fragment loads its data (lazyLoadData, then onRefresh) the first time it resumes
     * (is shown), otherwise as soon as its view is made.
     */
    open fun isLazyLoad(): Boolean = false

    open fun isRegisterEventBus(): Boolean = hasSubscribeMethods()

    open fun initViewModel() {}

    open fun initView() {}

    open fun initData() {}

    open fun observeData() {}

    open fun lazyLoadData() {}

    open fun onRefresh() {}

    open fun onEmptyClick() {}

    open fun showBannerAd() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the fragment, so it outlives the view. The class comes from the first type
        // argument of the concrete class's direct superclass.
        mViewModel = ViewModelProvider(this)[viewModelClass<VM>()]
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViewModel()
        initView()
        initData()
        observeData()
        if (!isLazyLoad()) {
            loadOnce()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoad()) {
            loadOnce()
        }
    }

    private fun loadOnce() {
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
            onRefresh()
            showBannerAd()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // A new view loads its data again.
        isLoaded = false
        super.onDestroyView()
    }
}
