/*
 * Release-build name the plan lambdas read before building their icon: C_2.a is a
 * class-initialisation read the compiled code keeps.
 */
package app.annotations2

object C_2 {
    val a = Unit
}
