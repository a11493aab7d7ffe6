package app.registry

import app.ui.overlay.model.TypedValue2
import core.common.util.lang.ext.delegate.unsafeLazy

/**
 * 数据项注册中心
 * 用于注册和获取不同类型的数据项
 */
class ItemRegistry private constructor() {
  companion object {
    val instance by unsafeLazy { ItemRegistry() }

    @JvmName("instanceOf") fun getInstance(): ItemRegistry = instance
  }

  // 存储所有注册的数据项，key 为类型，value 为对应的数据项
  private val items by unsafeLazy { mutableMapOf<Int, TypedValue2>() }

  /**
   * 获取指定类型的数据项
   * @param index 数据项类型
   * @return 对应的数据项，如果不存在则返回 null
   */
  fun get(index: Int): TypedValue2? = items[index]

  /**
   * 注册新的数据项
   * @param item 要注册的数据项
   */
  fun register(item: TypedValue2) { items[item.getType()] = item }

  /** The registered items by type (cleared when the speed-up scene's view model ends). */
  @JvmName("itemsByType") fun getItems(): MutableMap<Int, TypedValue2> = items
}
