/*
 * BaseQuickAdapter base that creates view holders through the subclass's getViewBinding instead of
 * inflating layoutResId. The layout id passed to the constructors goes only to the superclass, and
 * the view type lets one adapter build a different binding per type.
 */
package com.oblevia.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 基础的Adapter的基类
 *
 * @param <T>  item绑定的数据
 * @param <VH> ViewHolder的类型
 */
public abstract class BaseViewBindingAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected Context mContext;//RecyclerView的Context，创建ViewHolder时赋值

    public BaseViewBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseViewBindingAdapter(int layoutResId) {
        super(layoutResId, null);
    }


    protected abstract VH getViewBinding(int viewType, LayoutInflater layoutInflater, @Nullable ViewGroup container);

    /**
     * 创建ViewHolder，交给子类的getViewBinding实现
     *
     * @param parent   当前的个ViewGroup的父类容器
     * @param viewType 视图类型的编号
     * @return 返回一个BaseViewHolder的子类VH
     */
    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is set only once the first view holder is created, so it is null before any
        // item has been laid out.
        mContext = parent.getContext();
        return getViewBinding(viewType, LayoutInflater.from(mContext), parent);
    }

}
