/*
 * Base class for data-bound fragments that splits setup across two lifecycle callbacks.
 * onCreateView inflates the layout into mBinding and returns its root. onViewCreated then creates
 * the ViewModel and calls initView and initData in that order.
 */
package com.fenlatix.bluetoothscreen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * @ClassName BaseFragment
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes private val contentViewResId: Int) : Fragment() {

    lateinit var mBinding: B // DataBinding，自定义，用于初始化布局，监听数据
    lateinit var mViewModel: VM // ViewModel，自定义

    /**
     * The view is inflated without attaching to the container, because the fragment manager adds
     * the returned root itself. mViewModel is still unset at this point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 通过DataBindingUtil绑定视图，配置DataBinding
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //绑定ViewModel
        initViewModel()
        // 初始化视图，进行显示逻辑，监听事件
        initView()
        // 网络请求，读取本地数据等
        initData()
    }

    /**
     * 绑定ViewModel
     */
    private fun initViewModel() {
        // This uses the same reflection as BaseActivity: the first type argument of the direct
        // generic superclass must be a concrete class, or the casts fail.
        val genericSuperclass: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val viewModelClass: Class<VM> = genericSuperclass.actualTypeArguments[0] as Class<VM>
        // ViewModelProvider(this) scopes the ViewModel to this fragment, not its activity, so
        // sibling fragments do not share it.
        mViewModel = ViewModelProvider(this).get(viewModelClass)
    }

    /**
     * 初始化视图，进行显示逻辑，监听事件
     */
    abstract fun initView()

    /**
     * 网络请求，读取本地数据等
     */
    abstract fun initData()

}
