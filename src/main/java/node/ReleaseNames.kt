/*
 * Release-build name that app.ui.input's key-event types use for ui's DelegatableNode.
 */
package node

typealias Holder = androidx.compose.ui.node.DelegatableNode
