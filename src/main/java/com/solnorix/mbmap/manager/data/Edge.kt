package com.solnorix.mbmap.manager.data

/**
 * 四方边界点
 */
data class Edge(
        var top: Float = 0F,
        var bottom: Float = 0F,
        var left: Float = 0F,
        var right: Float = 0F)
