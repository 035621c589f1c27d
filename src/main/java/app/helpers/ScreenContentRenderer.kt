package app.helpers
