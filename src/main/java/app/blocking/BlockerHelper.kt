package app.blocking

/** The blocker service's helper, built lazily by DispatchingLambda kind 5; no code calls a member of it. */
class BlockerHelper
