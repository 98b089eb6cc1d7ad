/*
 * Wraps a ViewBinding in a BaseQuickAdapter view holder whose item view is the binding's root, so
 * adapters can reach typed views through getViewBind.
 */
package com.oblevia.common.base;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 基础的使用viewbinding的Viewholder的基类
 *
 * @param <V> viewbinding的子类
 */
public class BaseViewBindHolder<V extends ViewBinding> extends BaseViewHolder {
    private V binding;

    public BaseViewBindHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * 获取ViewBinding对象
     *
     * @return ViewBinding实例
     */
    public V getViewBind() {
        return binding;
    }

}
