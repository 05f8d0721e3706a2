package mvvm.binding.command

/**
 * What a bound command runs.
 */
interface BindingAction {
    fun call()
}
