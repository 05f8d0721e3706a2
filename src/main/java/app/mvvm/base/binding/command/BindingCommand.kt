package app.mvvm.base.binding.command

import mvvm.binding.command.BindingAction

/**
 * A command a layout binds to a view's click; execute runs its action.
 */
class BindingCommand<T>(private val action: BindingAction?) {
    fun execute() {
        action?.call()
    }
}
