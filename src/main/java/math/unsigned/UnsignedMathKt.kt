/*
 * Provides min and max for UInt, ULong, UByte and UShort. The two-argument helpers compare with <
 * or >. The three-argument inline overloads nest two helper calls, and the vararg minOf and maxOf
 * fold a helper left to right over the extra arguments. The file-level suppression lets this code
 * reference members the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package math.unsigned

/**
 * Starts from a, so an empty vararg returns a. For maxOf(3u, 7u, 5u) the running max goes 3, 7, 7.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun maxOf(a: UInt, vararg other: UInt): UInt {
    var max = a
    for (i in other.indices) {
        // Comparison is unsigned, so UInt.MAX_VALUE beats 1u, even though the same bits as a
        // signed Int would be -1.
        max = maxUInt(max, other[i])
    }
    return max
}

/**
 * Same fold as the UInt version, but over 64-bit unsigned values.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun maxOf(a: ULong, vararg other: ULong): ULong {
    var max = a
    for (i in other.indices) {
        max = maxULong(max, other[i])
    }
    return max
}

/**
 * For maxOf(200u, 100u) as UByte the result is 200u, even though 200 does not fit in a signed
 * Byte.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun maxOf(a: UByte, vararg other: UByte): UByte {
    var max = a
    for (i in other.indices) {
        max = maxUByte(max, other[i])
    }
    return max
}

@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun maxOf(a: UShort, vararg other: UShort): UShort {
    var max = a
    for (i in other.indices) {
        max = maxUShort(max, other[i])
    }
    return max
}

/**
 * Starts from a and keeps the smaller value. For minOf(4u, 2u, 9u) the running min goes 4, 2, 2.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun minOf(a: UInt, vararg other: UInt): UInt {
    var min = a
    for (i in other.indices) {
        min = minUInt(min, other[i])
    }
    return min
}

@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun minOf(a: ULong, vararg other: ULong): ULong {
    var min = a
    for (i in other.indices) {
        min = minULong(min, other[i])
    }
    return min
}

@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun minOf(a: UByte, vararg other: UByte): UByte {
    var min = a
    for (i in other.indices) {
        min = minUByte(min, other[i])
    }
    return min
}

@ExperimentalUnsignedTypes
@SinceKotlin("1.4")
fun minOf(a: UShort, vararg other: UShort): UShort {
    var min = a
    for (i in other.indices) {
        min = minUShort(min, other[i])
    }
    return min
}

//
// max()
//

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun maxUInt(
    a: UInt,
    b: UInt,
): UInt {
    // Ties return a. Equal unsigned values are identical, so the choice has no visible effect.
    return if (a < b) b else a
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun maxUByte(
    a: UByte,
    b: UByte,
): UByte {
    // UByte values are compared as unsigned, so 255u is greater than 1u.
    return if (a < b) b else a
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun maxUShort(
    a: UShort,
    b: UShort,
): UShort {
    return if (a < b) b else a
}

//
// max() with 3 arguments
//

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun max(
    a: UInt,
    b: UInt,
    c: UInt,
): UInt {
    // The inner call runs first. For max(1u, 9u, 4u) the inner call gives 9u and the outer one
    // also gives 9u.
    return maxUInt(a, maxUInt(b, c))
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun max(
    a: UByte,
    b: UByte,
    c: UByte,
): UByte {
    return maxUByte(a, maxUByte(b, c))
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun max(
    a: UShort,
    b: UShort,
    c: UShort,
): UShort {
    return maxUShort(a, maxUShort(b, c))
}

//
// ULong
//

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun maxULong(
    a: ULong,
    b: ULong,
): ULong {
    // Same rule as maxUInt, but for 64-bit values.
    return if (a < b) b else a
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun max(
    a: ULong,
    b: ULong,
    c: ULong,
): ULong {
    return maxULong(a, maxULong(b, c))
}

//
// min()
//

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun minUInt(
    a: UInt,
    b: UInt,
): UInt {
    // Returns b only when a is strictly greater, so ties return a.
    return if (a > b) b else a
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun minUByte(
    a: UByte,
    b: UByte,
): UByte {
    return if (a > b) b else a
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun minUShort(
    a: UShort,
    b: UShort,
): UShort {
    return if (a > b) b else a
}

//
// min() with 3 arguments
//

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun min(
    a: UInt,
    b: UInt,
    c: UInt,
): UInt {
    // For min(5u, 2u, 8u) the inner call gives 2u, then the outer call gives 2u.
    return minUInt(a, minUInt(b, c))
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun min(
    a: UByte,
    b: UByte,
    c: UByte,
): UByte {
    return minUByte(a, minUByte(b, c))
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun min(
    a: UShort,
    b: UShort,
    c: UShort,
): UShort {
    return minUShort(a, minUShort(b, c))
}

//
// ULong
//

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public fun minULong(
    a: ULong,
    b: ULong,
): ULong {
    // The comparison is unsigned across the full 64-bit range.
    return if (a > b) b else a
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public inline fun min(
    a: ULong,
    b: ULong,
    c: ULong,
): ULong {
    // Nests two minULong calls, in the same order as the other three-argument overloads.
    return minULong(a, minULong(b, c))
}
