/*
 * Moves the schema from version 4 to 5 by adding the `parameter_offset` table keyed on id, plus a
 * non-unique index on `value_param_name`, so several rows may share that name.
 */
package com.belvilin.rigvision.data.local;

import migration.Migration;

import sqlite.SqlDatabase;

final class AWellDatabase_AutoMigration_4_5_Impl extends Migration {
   public AWellDatabase_AutoMigration_4_5_Impl() {
      super(4, 5);
   }

   @Override
   public void migrate(SqlDatabase db) {
      db.execute("CREATE TABLE IF NOT EXISTS `parameter_offset` (`id` INTEGER NOT NULL, `depth_param_id` INTEGER NOT NULL, `depth_param_name` TEXT NOT NULL, `value_param_id` INTEGER NOT NULL, `value_param_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
      db.execute("CREATE INDEX IF NOT EXISTS `index_parameter_offset_value_param_name` ON `parameter_offset` (`value_param_name`)");
   }
}
