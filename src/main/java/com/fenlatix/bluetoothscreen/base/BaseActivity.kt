/*
 * Base class for data-bound activities. onCreate creates the ViewModel, inflates the given layout
 * into mBinding, and then calls initView and initData in that order. Both lateinit fields are
 * therefore set before either hook runs.
 */
package com.fenlatix.bluetoothscreen.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * @ClassName BaseActivity
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes private val contentViewResId: Int) : AppCompatActivity() {

    lateinit var mBinding: B // DataBinding，自定义，用于初始化布局，监听数据
    lateinit var mViewModel: VM // ViewModel，自定义

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //绑定ViewModel
        initViewModel()
        // 通过DataBindingUtil绑定视图，配置DataBinding
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        // 初始化视图，进行显示逻辑，监听事件
        initView(savedInstanceState)
        // 网络请求，读取本地数据等
        initData()
    }

    /**
     * 绑定ViewModel
     */
    private fun initViewModel() {
        // This needs the concrete activity to extend BaseActivity directly with concrete type
        // arguments, e.g. MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>;
        // otherwise a cast throws ClassCastException.
        val genericSuperclass: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val viewModelClass: Class<VM> = genericSuperclass.actualTypeArguments[0] as Class<VM>
        // The provider is scoped to this activity, so the same instance survives configuration
        // changes.
        mViewModel = ViewModelProvider(this).get(viewModelClass)
    }

    /**
     * 初始化视图，进行显示逻辑，监听事件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 网络请求，读取本地数据等
     */
    abstract fun initData()

}
