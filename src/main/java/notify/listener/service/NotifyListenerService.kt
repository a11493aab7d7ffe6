package notify.listener.service

typealias NotifyListenerService = app.service.notify.NotifyListenerService
