package clarity.error

/** Should be thrown when a specified retry limit has been exceeded. */
internal class RetryLimitException :
    Exception("The retrial limit of 3 has been exceeded!")
