package unnamed

import androidx.arch.core.util.Function

// caseIndex selects whether the function is applied to the whole list or to each element.
class FunctionMapper(private val function: (Any?) -> Any?, private val caseIndex: Int) : Function<Any, Any?> {

  /**
   * Every case except 0 casts param to List and throws ClassCastException for any other type.
   */
  override fun apply(param: Any): Any? {
    return when(caseIndex) {
      0 -> function(param)
      // The function must return a List or null here, otherwise the cast throws.
      1 -> function(param as List<*>) as List<*>?
      2 -> (param as List<*>).map(function)
      3 -> function(param as List<*>) as List<*>?
      4 -> (param as List<*>).map(function)
      5 -> function(param as List<*>) as List<*>?
      6 -> function(param as List<*>) as List<*>?
      7 -> (param as List<*>).map(function)
      8 -> function(param as List<*>) as List<*>?
      else -> (param as List<*>).map(function)
    }
  }
}
