package com.fenlatia.android.api.models

/**
 * The customer part of an AuthRequest. No caller fills it, so it carries no fields yet.
 */
class Customer
