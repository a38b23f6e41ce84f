package app.billing.flow

/**
 * Inputs shorter than 3 give 0. Otherwise the result depends only on length: length 5 runs
 * fibonacciStep(4,1,0) and returns 3. Long inputs wrap Int.
 */
fun String?.wordScore(): Int {
    return if (this == null || this.length < 3) 0 else fibonacciStep(this.length - 1, 1, 0)
}

// Fibonacci-style recursion: the two running values are summed until the index reaches 1 or 0
tailrec fun fibonacciStep(index: Int, previous: Int, beforePrevious: Int): Int {
    return when (index) {
        0 -> beforePrevious
        1 -> previous
        else   -> fibonacciStep(index - 1, beforePrevious + previous, previous)
    }
}
