/*
 * Moves the schema from version 1 to 2 by adding the `parameter` table keyed on id, plus a unique
 * index that stops two rows from sharing a `param_name`.
 */
package com.belvilin.rigvision.data.local;

import migration.Migration;

import sqlite.SqlDatabase;

final class AWellDatabase_AutoMigration_1_2_Impl extends Migration {
   public AWellDatabase_AutoMigration_1_2_Impl() {
      super(1, 2);
   }

   @Override
   public void migrate(SqlDatabase db) {
      db.execute("CREATE TABLE IF NOT EXISTS `parameter` (`id` INTEGER NOT NULL, `data_type` INTEGER NOT NULL, `param_name` TEXT NOT NULL, `formal_name` TEXT NOT NULL, `english_unit` TEXT NOT NULL, `display_precision` INTEGER NOT NULL, `used_parameter` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_parameter_param_name` ON `parameter` (`param_name`)");
   }
}
