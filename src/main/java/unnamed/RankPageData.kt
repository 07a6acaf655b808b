/*
 * An empty marker type; ResponseParser makes one for any non-null answer.
 */
package unnamed

class RankPageData
