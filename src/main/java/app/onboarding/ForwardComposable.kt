package app.onboarding
