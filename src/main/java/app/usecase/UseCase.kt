package app.usecase

abstract class UseCase<I : Any, O : Any> : UseCaseContract<I,O> {

}
