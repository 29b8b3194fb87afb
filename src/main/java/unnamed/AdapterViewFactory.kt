package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 创建视图
 */
interface AdapterViewFactory {
    /**
     * Implementations return an AdapterItemView for the given adapter.
     */
    fun createView(adapter: BaseQuickAdapter<*, *>): AdapterItemView
}
