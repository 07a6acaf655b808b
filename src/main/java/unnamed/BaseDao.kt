package unnamed

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract class BaseDao<T> {

  /**
   * 插入[entity]，主键已存在时替换原有数据
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insert(entity: T): Long


  /**
   * 修改数据，不存在时不会进行插入操作
   */
  @Update
  abstract fun update(vararg entity: T): Int

}
