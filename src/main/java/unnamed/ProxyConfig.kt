package unnamed

/** The game pages' resource cache settings: the domains whose resources may be cached. */
class ProxyConfig {
    var domainWhiteList: Set<String> = emptySet()
}
