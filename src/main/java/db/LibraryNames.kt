/*
 * Release-build name that ComposeTextUtils uses for a library type: the SQLite program that
 * SimpleSQLiteQuery binds its arguments to.
 */
package db

typealias BindableStatement = androidx.sqlite.db.SupportSQLiteProgram
