package app.di

/**
 * The last argument of AppComponent and of its inner components; callers pass null and it is
 * never read.
 */
class ComponentBuilderArg
