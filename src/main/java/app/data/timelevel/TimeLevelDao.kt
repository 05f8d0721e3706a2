/*
 * Room DAO that reads every row of time_level_table and inserts single rows.
 */
package app.data.timelevel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface TimeLevelDao {

  @Query("SELECT * FROM time_level_table")
  fun getAll():List<TimeLevelEntity>
  @Insert
  fun insert(entity : TimeLevelEntity);

}
