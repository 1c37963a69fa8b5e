package kotlinx.coroutines.selects

/**
 * Repeats the select expression built by [block] while it returns `true`.
 */
suspend inline fun whileSelect(crossinline block: SelectBuilder<Boolean>.() -> Unit): Unit {
    // The body is empty; each pass runs a fresh select until a clause yields false.
    while (select<Boolean> { this.block() }) {}
}
