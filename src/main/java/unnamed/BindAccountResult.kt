/*
 * An empty type for the answer to binding an account; it holds nothing.
 */
package unnamed

class BindAccountResult
