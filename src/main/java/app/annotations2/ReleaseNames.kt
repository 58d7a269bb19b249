/*
 * Release-build names for ui's ImageVector builder as the plan lambdas name them (the same as
 * x0.c_2); C_2.a is a class-initialisation read the compiled code keeps.
 */
package app.annotations2

typealias c_2 = x0.c_2

object C_2 {
    val a = Unit
}
